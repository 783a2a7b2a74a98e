/*
 * Drives the admin auth endpoints through MockMvc against the full application under the unit-test
 * profile, and checks the code field of the JSON envelope rather than the HTTP status. The private
 * helpers build on each other: login posts credentials, loginData logs in with the shared fixture
 * password and reads one field of the response's data object, and getUserInfo sends a token as a
 * Bearer header. Most tests therefore log in first and pass the returned token to a later call.
 * The class is not transactional, so the test framework does not roll back rows its tests insert
 * through the mappers.
 */
package cn.velmenix.mserver.module.system.controller.admin.auth;

import cn.velmenix.mserver.MServerApplication;
import cn.velmenix.mserver.module.system.dal.dataobject.permission.UserRoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.dal.mysql.oauth2accesstoken.Oauth2AccessTokenMapper;
import cn.velmenix.mserver.module.system.dal.mysql.permission.UserRoleMapper;
import cn.velmenix.mserver.module.system.dal.mysql.role.RoleMapper;
import cn.velmenix.mserver.module.system.dal.mysql.user.UserMapper;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;

import com.jayway.jsonpath.JsonPath;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(classes = MServerApplication.class)
@AutoConfigureMockMvc
@ActiveProfiles("unit-test")
class AuthControllerTest {

    /**
     * Base path that every auth request in this class is appended to.
     */
    private static final String AUTH = "/admin-api/system/auth";

    @Resource
    private MockMvc mockMvc;
    @Resource
    private UserMapper userMapper;
    @Resource
    private RoleMapper roleMapper;
    @Resource
    private UserRoleMapper userRoleMapper;
    @Resource
    private Oauth2AccessTokenMapper accessTokenMapper;

    /**
     * The JSON body is built by plain concatenation, so the username and password must not contain
     * quotes or backslashes, or the body stops being valid JSON.
     */
    private ResultActions login(String username, String password) throws Exception {
        return mockMvc.perform(post(AUTH + "/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}"));
    }

    /**
     * Reads the path $.data.<field> from the raw login response; for example, field accessToken
     * reads $.data.accessToken. The password is fixed, so this only works for users created with
     * that same password.
     */
    private String loginData(String username, String field) throws Exception {
        return JsonPath.read(login(username, "admin123").andReturn().getResponse().getContentAsString(), "$.data." + field);
    }

    /**
     * Sends the token in the "Bearer <token>" form that the other authenticated requests in this
     * class also use.
     */
    private ResultActions getUserInfo(String accessToken) throws Exception {
        return mockMvc.perform(get(AUTH + "/get-user-info").header("Authorization", "Bearer " + accessToken));
    }

    @Test
    void login() throws Exception {
        // A good login answers code 0, the seeded admin's userId of 1, and non-empty access and
        // refresh tokens.
        login("admin", "admin123").andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data.userId").value(1))
                .andExpect(jsonPath("$.data.accessToken").isNotEmpty()).andExpect(jsonPath("$.data.refreshToken").isNotEmpty());
        // A wrong password and an unknown username both map to the same bad-credentials code, so
        // the response does not reveal which part was wrong.
        login("admin", "wrong").andExpect(jsonPath("$.code").value(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS.getCode()));
        login("nobody", "admin123").andExpect(jsonPath("$.code").value(ErrorCodeConstants.AUTH_LOGIN_BAD_CREDENTIALS.getCode()));
    }

    @Test
    void getUserInfo() throws Exception {
        // The seeded admin belongs to the tenant named default, holds exactly the super_admin
        // role, and has a permission list that includes the wx-user query permission.
        getUserInfo(loginData("admin", "accessToken")).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data.username").value("admin")).andExpect(jsonPath("$.data.tenantName").value("default"))
                .andExpect(jsonPath("$.data.roles", contains("super_admin")))
                .andExpect(jsonPath("$.data.permissions", hasItem("weixin:wx-user:query")));
        // With no Authorization header, and below with a token that was never issued, the envelope
        // code is 401.
        mockMvc.perform(get(AUTH + "/get-user-info")).andExpect(jsonPath("$.code").value(401));
        getUserInfo("bad-token").andExpect(jsonPath("$.code").value(401));
    }

    @Test
    void refreshTokenCarriesTheTenantOfTheHeader() throws Exception {
        // The refresh token is sent as a request parameter, not a JSON body, and the tenant-id
        // header of 5 differs from the admin's own tenant.
        String body = mockMvc.perform(post(AUTH + "/refresh-token").header("tenant-id", "5")
                        .param("refreshToken", loginData("admin", "refreshToken")))
                .andExpect(jsonPath("$.code").value(0)).andReturn().getResponse().getContentAsString();
        String accessToken = JsonPath.read(body, "$.data.accessToken");

        // The new token still resolves to user 1, yet its stored row carries tenant 5 from the
        // header, which is what this test pins down.
        getUserInfo(accessToken).andExpect(jsonPath("$.data.userId").value(1));
        assertEquals(5L, accessTokenMapper.selectByAccessToken(accessToken).getTenantId());
        // A refresh token that was never issued yields the refresh-token-not-exists code.
        mockMvc.perform(post(AUTH + "/refresh-token").param("refreshToken", "unknown"))
                .andExpect(jsonPath("$.code").value(ErrorCodeConstants.REFRESH_TOKEN_NOT_EXISTS.getCode()));
    }

    @Test
    void logoutRefusesTheOldAccessToken() throws Exception {
        String accessToken = loginData("admin", "accessToken");

        mockMvc.perform(post(AUTH + "/logout").header("Authorization", "Bearer " + accessToken))
                .andExpect(jsonPath("$.code").value(0));

        // After logout the same token is refused with 401, so logout invalidates the token rather
        // than only answering success.
        getUserInfo(accessToken).andExpect(jsonPath("$.code").value(401));
    }

    @Test
    void userOfARoleWithoutMenusGetsUserInfoAndIsRefusedPermissions() throws Exception {
        // Inserts an enabled user (status 0) in tenant 1 with a BCrypt hash of the fixture
        // password, so that loginData can log it in.
        UserDO user = new UserDO().setUsername("viewer").setStatus(0).setTenantId(1L)
                .setPassword(new BCryptPasswordEncoder().encode("admin123"));
        userMapper.insert(user);
        RoleDO role = new RoleDO().setName("viewer").setCode("viewer").setStatus(0);
        roleMapper.insert(role);
        // Links the user to a new role that has no menus granted.
        userRoleMapper.insert(new UserRoleDO().setUserId(user.getId()).setRoleId(role.getId()));
        String accessToken = loginData("viewer", "accessToken");

        // User info still succeeds: roles lists only viewer, and permissions is empty because the
        // role grants no menus.
        getUserInfo(accessToken).andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data.roles", contains("viewer"))).andExpect(jsonPath("$.data.permissions", empty()));
        // The same token is refused with 403 on the wx-user page endpoint, unlike the 401 returned
        // for a missing or unknown token.
        mockMvc.perform(get("/admin-api/weixin/wx-user/page").header("Authorization", "Bearer " + accessToken))
                .andExpect(jsonPath("$.code").value(403));
    }
}
