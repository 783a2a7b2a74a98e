package cn.velmenix.mserver.module.system.service.oauth2;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenPageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;

/**
 * oauth2令牌 Service
 *
 **/
public interface OAuth2TokenService {


    /**
     * 创建 刷新令牌
     *
     * @param userId   用户 id
     * @param clientId 客户端 id
     * @return refreshTokenDO 刷新令牌
     */
    RefreshTokenDO createRefreshToken(Long userId, String clientId);

    /**
     * 创建 访问令牌
     *
     * @param refreshTokenDO 刷新令牌
     * @return accessTokenDO 访问令牌
     */
    Oauth2AccessTokenDO createAccessToken(RefreshTokenDO refreshTokenDO);


    /**
     * 创建 访问令牌
     *
     * @param userId   用户 id
     * @param clientId 客户端 id
     * @return accessTokenDO 访问令牌
     */
    Oauth2AccessTokenDO createAccessToken(Long userId, String clientId);

    /**
     * 刷新访问令牌
     *
     * @param refreshToken 刷新令牌
     * @param clientId     客户端 id
     * @return 访问令牌
     */
    Oauth2AccessTokenDO refreshAccessToken(String refreshToken, String clientId);


    /**
     * 校验访问令牌
     *
     * @param accessToken 访问令牌
     * @return 访问令牌信息
     */
    Oauth2AccessTokenDO checkAccessToken(String accessToken);


    /**
     * 移除访问令牌
     *
     * @param accessToken 访问令牌
     * @return 访问令牌信息
     */
    Oauth2AccessTokenDO removeAccessToken(String accessToken);

    /**
     * 获得访问令牌分页
     *
     * @param reqVO 请求
     * @return 访问令牌信息
     */
    Page<Oauth2AccessTokenDO> getOauth2AccessTokenPage(Oauth2AccessTokenPageReqVO reqVO);


    /**
     * 通过令牌获取访问令牌
     *
     * @param accessToken 令牌
     * @return 访问令牌
     */
    Oauth2AccessTokenDO getAccessToken(String accessToken);
}
