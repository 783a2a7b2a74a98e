/*
 * Handles login, token refresh and logout on top of the user service and the OAuth2 token service.
 * Login finds the user by username and checks the password. It then puts the user's tenant into
 * the tenant context and only after that asks for an access token under the default client type.
 * Refresh and logout pass the token straight to the token service. Login and refresh fill the same
 * response shape: user ID, access token and refresh token.
 */
package cn.velmenix.mserver.module.system.service.auth;

import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.framework.security.core.enums.ClientType;
import cn.velmenix.mserver.framework.tenant.core.context.TenantContextHolder;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginReqVO;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginRespVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;
import cn.velmenix.mserver.module.system.service.oauth2.OAuth2TokenService;
import cn.velmenix.mserver.module.system.service.user.UserService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;

/**
 * Auth Service 实现类
 *
 */
@Service
public class AuthServiceImpl implements AuthService {

    @Resource
    UserService userService;

    @Resource
    OAuth2TokenService tokenService;

    @Override
    public AuthLoginRespVO login(AuthLoginReqVO reqVO, HttpServletRequest request) {
        UserDO userDO = userService.getUserByUsername(reqVO.getUsername());
        // An unknown username fails with AUTH_LOGIN_BAD_CREDENTIALS, the same error as a wrong
        // password, so the answer does not tell which usernames exist.
        if (userDO == null) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS);
        }
        // Gives the same error as the unknown-user case; the raw request password goes first and
        // the stored value second.
        if (!userService.isPasswordMatch(reqVO.getPassword(), userDO.getPassword())) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS);
        }
        // Must stay before createAccessToken so the token is created while the context holds this
        // user's tenant.
        TenantContextHolder.setTenantId(userDO.getTenantId());
        // The client type is fixed to the default, so every token issued by login belongs to that
        // client.
        Oauth2AccessTokenDO accessTokenDO = tokenService.createAccessToken(userDO.getId(), ClientType.CLIENT_DEFAULT.getValue());
        // 构建返回结果
        AuthLoginRespVO respVO = new AuthLoginRespVO();
        respVO.setUserId(accessTokenDO.getUserId()).
                setAccessToken(accessTokenDO.getAccessToken()).
        setRefreshToken(accessTokenDO.getRefreshToken());
        return respVO;
    }

    @Override
    public AuthLoginRespVO refreshToken(String refreshToken) {
        // Nothing is checked here, so whether the refresh token is accepted is decided entirely by
        // the token service; the same default client type as login is passed.
        Oauth2AccessTokenDO accessTokenDO = tokenService.refreshAccessToken(refreshToken, ClientType.CLIENT_DEFAULT.getValue());
        AuthLoginRespVO respVO = new AuthLoginRespVO();
        respVO.setUserId(accessTokenDO.getUserId());
        respVO.setAccessToken(accessTokenDO.getAccessToken());
        respVO.setRefreshToken(accessTokenDO.getRefreshToken());
        return respVO;
    }

    @Override
    public void logout(String token) {
        // 删除访问令牌
        tokenService.removeAccessToken(token);
    }

}
