/*
 * Boots the application with a small Target bean whose hello method carries @PreAuthenticated,
 * then calls it through the Spring proxy, first without and then with a logged-in user. Listing
 * Target in classes registers it as a bean so the aspect can wrap it. The test expects an
 * anonymous call to fail with UNAUTHORIZED and a call after setLoginUser to return normally.
 */
package cn.velmenix.mserver.framework.security.core.aop;

import cn.velmenix.mserver.MServerApplication;
import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.security.core.annotation.PreAuthenticated;
import cn.velmenix.mserver.framework.security.core.dal.LoginUser;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest(classes = {MServerApplication.class, PreAuthenticatedAspectTest.Target.class})
@ActiveProfiles("unit-test")
class PreAuthenticatedAspectTest {

    // Static so Spring can instantiate it without an enclosing test instance.
    static class Target {
        @PreAuthenticated
        public String hello() {
            return "hello";
        }
    }

    @Resource
    private Target target;

    // Clears the thread's security context after each test, so the login set below does not carry
    // into other tests on the same thread.
    @AfterEach
    void clearLogin() {
        SecurityContextHolder.clearContext();
    }

    @Test
    void refusesAnonymousCallsAndLetsALoginUserThrough() {
        // The proxied call, not hello itself, raises the APIException; its code must equal
        // GlobalErrorCode.UNAUTHORIZED's.
        APIException ex = assertThrows(APIException.class, target::hello);
        assertEquals(GlobalErrorCode.UNAUTHORIZED.getCode(), ex.getCode());

        // Logs in user id 1 with a mock request, after which the same target call passes the
        // aspect.
        SecurityUtils.setLoginUser(new LoginUser().setId(1L), new MockHttpServletRequest());
        assertEquals("hello", target.hello());
    }
}
