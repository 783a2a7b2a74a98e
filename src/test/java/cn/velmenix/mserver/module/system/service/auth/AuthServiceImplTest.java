/*
 * Tests the login, refresh and logout service against a test database. Only the auth, user and
 * token services, the Redis token DAO, the token utilities, the security properties and Redis
 * auto-configuration are wired in. Each test logs in the seeded admin through the login helper,
 * then checks the issued tokens with the token service's checkAccessToken. The class is
 * transactional, so database writes are rolled back after each test, and the tenant context is
 * cleared after each test as well.
 */
package cn.velmenix.mserver.module.system.service.auth;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.velmenix.mserver.framework.security.core.token.TokenUtils;
import cn.velmenix.mserver.framework.tenant.core.context.TenantContextHolder;
import cn.velmenix.mserver.framework.test.core.ut.BaseDbUnitTest;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginReqVO;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginRespVO;
import cn.velmenix.mserver.module.system.dal.redis.oauth2.Oauth2AccessTokenRedisDAO;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;
import cn.velmenix.mserver.module.system.service.oauth2.OAuth2TokenService;
import cn.velmenix.mserver.module.system.service.oauth2.OAuth2TokenServiceImpl;
import cn.velmenix.mserver.module.system.service.user.UserServiceImpl;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@Import({AuthServiceImpl.class, UserServiceImpl.class, OAuth2TokenServiceImpl.class, Oauth2AccessTokenRedisDAO.class,
        TokenUtils.class, MServerSecurityProperties.class, RedisAutoConfiguration.class})
@Transactional
class AuthServiceImplTest extends BaseDbUnitTest {

    @Resource
    private AuthService authService;
    @Resource
    private OAuth2TokenService tokenService;

    // Clears any tenant a test set in the shared holder, so it does not carry into later tests.
    @AfterEach
    void clearTenant() {
        TenantContextHolder.clear();
    }

    private AuthLoginRespVO login(String username, String password) {
        // Passes null as the second argument of login, as every test here does.
        return authService.login(new AuthLoginReqVO().setUsername(username).setPassword(password), null);
    }

    @Test
    void loginOfUnknownUserOrWithWrongPasswordFails() {
        // An unknown user and a wrong password both end in an APIException with the same
        // bad-credentials code.
        assertEquals(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS.getCode(),
                assertThrows(APIException.class, () -> login("nobody", "admin123")).getCode());
        assertEquals(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS.getCode(),
                assertThrows(APIException.class, () -> login("admin", "wrong")).getCode());
    }

    @Test
    void loginIssuesTokensUnderTheUsersTenant() {
        // Sets tenant 99 in the context before login. The token still records tenant 1, so login
        // takes the tenant from the user, not from the context.
        TenantContextHolder.setTenantId(99L);

        AuthLoginRespVO respVO = login("admin", "admin123");

        assertEquals(1L, respVO.getUserId());
        assertEquals(1L, tokenService.checkAccessToken(respVO.getAccessToken()).getTenantId());
    }

    @Test
    void refreshTokenGivesANewAccessToken() {
        AuthLoginRespVO login = login("admin", "admin123");

        // Refreshing with the login's refresh token returns a response for the same user 1, and
        // its access token passes checkAccessToken.
        AuthLoginRespVO refreshed = authService.refreshToken(login.getRefreshToken());

        assertEquals(1L, refreshed.getUserId());
        assertEquals(1L, tokenService.checkAccessToken(refreshed.getAccessToken()).getUserId());
    }

    @Test
    void logoutRemovesTheAccessToken() {
        AuthLoginRespVO login = login("admin", "admin123");

        authService.logout(login.getAccessToken());

        // After logout, checking the old token throws instead of returning it.
        assertThrows(APIException.class, () -> tokenService.checkAccessToken(login.getAccessToken()));
    }
}
