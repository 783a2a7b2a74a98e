package cn.velmenix.mserver.module.system.api.oauth2;

import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenCheckRespDTO;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenCreateReqDTO;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenRespDTO;

/**
 * OAuth2.0 Token API 接口
 */
public interface OAuth2TokenApi {

    /**
     * 创建访问令牌
     */
    OAuth2AccessTokenRespDTO createAccessToken(OAuth2AccessTokenCreateReqDTO reqDTO);

    /**
     * 校验访问令牌
     */
    OAuth2AccessTokenCheckRespDTO checkAccessToken(String accessToken);

    /**
     * 移除访问令牌
     */
    OAuth2AccessTokenRespDTO removeAccessToken(String accessToken);

    /**
     * 刷新访问令牌
     */
    OAuth2AccessTokenRespDTO refreshAccessToken(String refreshToken, String clientId);

}
