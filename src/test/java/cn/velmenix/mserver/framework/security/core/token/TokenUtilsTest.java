/*
 * Checks TokenUtils built directly from MServerSecurityProperties, without Spring. A JWT made with
 * the shared secret verifies and returns the id it was made with. One made with another secret or
 * an already elapsed duration fails verification. Fast tokens differ on every call.
 */
package cn.velmenix.mserver.framework.security.core.token;

import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TokenUtilsTest {

    private static final String SECRET = "abcdefghijklmnopqrstuvwxyz0123456789!@#$%";

    private final TokenUtils tokenUtils = new TokenUtils(new MServerSecurityProperties().setSecretKey(SECRET));

    @Test
    void jwtTokenVerifiesAndCarriesTheId() {
        String token = tokenUtils.createJwtToken(12345L);

        assertTrue(tokenUtils.verify(token));
        // The parsed id is compared through Number.longValue, so the check holds whether the claim
        // is read back as an Integer or a Long.
        assertEquals(12345L, ((Number) tokenUtils.parseJwtToken(token)).longValue());
    }

    @Test
    void jwtTokenOfAnotherSecretOrExpiredFailsVerify() {
        TokenUtils other = new TokenUtils(new MServerSecurityProperties().setSecretKey("another-secret-key-0123456789"));
        // A negative duration puts the token's expiry in the past at creation, so verify must
        // reject it even though the secret matches.
        TokenUtils expired = new TokenUtils(new MServerSecurityProperties().setSecretKey(SECRET).setAccessTokenDuration(-60L));

        // Only the key differs here, so the signature check alone has to fail.
        assertFalse(tokenUtils.verify(other.createJwtToken(1L)));
        assertFalse(tokenUtils.verify(expired.createJwtToken(1L)));
    }

    @Test
    void fastTokenIsNewEachCall() {
        assertNotEquals(tokenUtils.createFastToken(), tokenUtils.createFastToken());
    }
}
