/*
 * Tests the access-token service against the test database and Redis. Only the token service, the
 * Redis token DAO, the token utilities, the security properties and Redis auto-configuration are
 * wired in. Tokens are created with createAccessToken for a user id and a client id, then looked
 * up through checkAccessToken, the mappers and the Redis DAO. Together these show each token held
 * as a database row and a Redis entry, with a linked refresh-token row. The class is
 * transactional, and the tenant context is cleared after each test.
 */
package cn.velmenix.mserver.module.system.service.oauth2;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.velmenix.mserver.framework.security.core.token.TokenUtils;
import cn.velmenix.mserver.framework.tenant.core.context.TenantContextHolder;
import cn.velmenix.mserver.framework.test.core.ut.BaseDbUnitTest;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenPageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;
import cn.velmenix.mserver.module.system.dal.mysql.oauth2accesstoken.Oauth2AccessTokenMapper;
import cn.velmenix.mserver.module.system.dal.mysql.refreshtoken.RefreshTokenMapper;
import cn.velmenix.mserver.module.system.dal.redis.oauth2.Oauth2AccessTokenRedisDAO;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

@Import({OAuth2TokenServiceImpl.class, Oauth2AccessTokenRedisDAO.class, TokenUtils.class,
        MServerSecurityProperties.class, RedisAutoConfiguration.class})
@Transactional
class OAuth2TokenServiceImplTest extends BaseDbUnitTest {

    @Resource
    private OAuth2TokenService tokenService;
    @Resource
    private Oauth2AccessTokenMapper accessTokenMapper;
    @Resource
    private RefreshTokenMapper refreshTokenMapper;
    @Resource
    private Oauth2AccessTokenRedisDAO redisDAO;

    // Clears the tenant a test set, so it does not carry into later tests.
    @AfterEach
    void clearTenant() {
        TenantContextHolder.clear();
    }

    @Test
    void createThenCheckAccessToken() {
        TenantContextHolder.setTenantId(7L);
        // With tenant 7 in the context, the created token records tenant 7 both in the checked
        // result and in its Redis entry.
        Oauth2AccessTokenDO created = tokenService.createAccessToken(11L, "default");

        Oauth2AccessTokenDO checked = tokenService.checkAccessToken(created.getAccessToken());
        assertEquals(11L, checked.getUserId());
        assertEquals(7L, checked.getTenantId());
        assertEquals(7L, redisDAO.get(created.getAccessToken()).getTenantId());
    }

    @Test
    void unknownAndExpiredAccessTokensAreUnauthorized() {
        // This token is inserted directly into the table with an expiry one minute in the past,
        // and it is refused with the same unauthorized code as a token that does not exist.
        Oauth2AccessTokenDO expired = new Oauth2AccessTokenDO().setUserId(11L).setAccessToken("expired-token")
                .setRefreshToken("r").setExpireTime(LocalDateTime.now().minusMinutes(1));
        accessTokenMapper.insert(expired);

        assertEquals(GlobalErrorCode.UNAUTHORIZED.getCode(),
                assertThrows(APIException.class, () -> tokenService.checkAccessToken("unknown-token")).getCode());
        assertEquals(GlobalErrorCode.UNAUTHORIZED.getCode(),
                assertThrows(APIException.class, () -> tokenService.checkAccessToken("expired-token")).getCode());
    }

    @Test
    void refreshOfUnknownTokenOrByAnotherClientFails() {
        // Refreshing a token that was never issued fails with refresh-token-not-exists.
        APIException ex = assertThrows(APIException.class, () -> tokenService.refreshAccessToken("unknown", "default"));
        assertEquals(ErrorCodeConstants.REFRESH_TOKEN_NOT_EXISTS.getCode(), ex.getCode());

        Oauth2AccessTokenDO created = tokenService.createAccessToken(11L, "default");
        // The refresh token was issued for client default, so refreshing it as client ios is a bad
        // request.
        ex = assertThrows(APIException.class, () -> tokenService.refreshAccessToken(created.getRefreshToken(), "ios"));
        assertEquals(GlobalErrorCode.BAD_REQUEST.getCode(), ex.getCode());
        // The failed refresh leaves the original access token valid.
        assertEquals(11L, tokenService.checkAccessToken(created.getAccessToken()).getUserId());
    }

    @Test
    void refreshWithUnderADayLeftIssuesANewRefreshToken() {
        Oauth2AccessTokenDO created = tokenService.createAccessToken(11L, "default");
        RefreshTokenDO refreshTokenDO = refreshTokenMapper.selectByRefreshToken(created.getRefreshToken());
        // Moves the refresh token's expiry to one hour ahead. The test expects this to make the
        // refresh issue a new refresh token instead of reusing the old one.
        refreshTokenMapper.updateById(refreshTokenDO.setExpireTime(LocalDateTime.now().plusHours(1)));

        Oauth2AccessTokenDO refreshed = tokenService.refreshAccessToken(created.getRefreshToken(), "default");

        assertNotEquals(created.getRefreshToken(), refreshed.getRefreshToken());
        assertNotEquals(created.getAccessToken(), refreshed.getAccessToken());
        // Refreshing also invalidates the old access token, so it no longer passes the check.
        assertThrows(APIException.class, () -> tokenService.checkAccessToken(created.getAccessToken()));
    }

    @Test
    void removeTakesTheAccessTokenAndItsRefreshToken() {
        Oauth2AccessTokenDO created = tokenService.createAccessToken(11L, "default");

        // Removing one access token also deletes its refresh token, so all three lookups below
        // return null.
        tokenService.removeAccessToken(created.getAccessToken());

        assertNull(accessTokenMapper.selectByAccessToken(created.getAccessToken()));
        assertNull(redisDAO.get(created.getAccessToken()));
        assertNull(refreshTokenMapper.selectByRefreshToken(created.getRefreshToken()));
    }

    @Test
    void accessTokenPage() {
        // Empties the table, so the total counts only the two tokens created here.
        accessTokenMapper.delete(Wrappers.emptyWrapper());
        tokenService.createAccessToken(11L, "default");
        Oauth2AccessTokenDO last = tokenService.createAccessToken(12L, "default");
        Oauth2AccessTokenPageReqVO reqVO = new Oauth2AccessTokenPageReqVO();
        // Only the page size is set, so the page number is the request's default.
        reqVO.setPageSize(1);

        Page<Oauth2AccessTokenDO> page = tokenService.getOauth2AccessTokenPage(reqVO);
        assertEquals(2L, page.getTotal());
        // The single row on the page is the token created last, so the page lists the newest
        // first.
        assertEquals(last.getAccessToken(), page.getList().get(0).getAccessToken());
    }
}
