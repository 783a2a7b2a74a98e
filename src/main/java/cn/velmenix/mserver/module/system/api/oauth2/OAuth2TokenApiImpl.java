/*
 * Exposes the OAuth2 token service through the OAuth2TokenApi interface. Each method takes the
 * same path: it calls the injected OAuth2TokenService, then copies the Oauth2AccessTokenDO it gets
 * back into a DTO with BeanUtils.toBean. The class keeps no state beyond that service reference.
 */
package cn.velmenix.mserver.module.system.api.oauth2;

import cn.velmenix.mserver.framework.common.util.BeanUtils;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenCheckRespDTO;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenCreateReqDTO;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenRespDTO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.service.oauth2.OAuth2TokenService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Token Api 实现类
 */
@Service
public class OAuth2TokenApiImpl implements OAuth2TokenApi {

    @Resource
    OAuth2TokenService oauth2TokenService;

    @Override
    public OAuth2AccessTokenRespDTO createAccessToken(OAuth2AccessTokenCreateReqDTO reqDTO) {
        // Only the user id and client id are read from the request and passed to the service.
        Oauth2AccessTokenDO accessTokenDO = oauth2TokenService.createAccessToken(reqDTO.getUserId(),reqDTO.getClientId());
        return BeanUtils.toBean(accessTokenDO, OAuth2AccessTokenRespDTO.class);
    }

    @Override
    public OAuth2AccessTokenCheckRespDTO checkAccessToken(String accessToken) {
        Oauth2AccessTokenDO accessTokenDO = oauth2TokenService.checkAccessToken(accessToken);
        // Checking maps into its own check DTO type, not the token response DTO that the other
        // three methods return.
        return BeanUtils.toBean(accessTokenDO, OAuth2AccessTokenCheckRespDTO.class);
    }

    @Override
    public OAuth2AccessTokenRespDTO removeAccessToken(String accessToken) {
        // Removal also hands back the token record, mapped the same way as a created token.
        Oauth2AccessTokenDO accessTokenDO = oauth2TokenService.removeAccessToken(accessToken);
        return BeanUtils.toBean(accessTokenDO, OAuth2AccessTokenRespDTO.class);
    }

    @Override
    public OAuth2AccessTokenRespDTO refreshAccessToken(String refreshToken, String clientId) {
        // The service renews the record only when it was issued to this client.
        Oauth2AccessTokenDO accessTokenDO = oauth2TokenService.refreshAccessToken(refreshToken, clientId);
        return BeanUtils.toBean(accessTokenDO, OAuth2AccessTokenRespDTO.class);
    }
}
