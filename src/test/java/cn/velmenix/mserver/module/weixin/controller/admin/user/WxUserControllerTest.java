/*
 * Drives the admin wx-user CRUD endpoints through MockMvc against the full application under the
 * unit-test profile, and checks the code and data of the JSON envelope. The perform helper logs in
 * the given user and attaches the fresh token to the request, so every call costs a login and
 * carries a new token. Tests that need a limited user insert the user, role and grants through the
 * mappers before calling it. The class is not transactional, so the test framework does not roll
 * back rows inserted here.
 */
package cn.velmenix.mserver.module.weixin.controller.admin.user;

import cn.velmenix.mserver.MServerApplication;
import cn.velmenix.mserver.module.system.dal.dataobject.permission.UserRoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.dal.mysql.permission.UserRoleMapper;
import cn.velmenix.mserver.module.system.dal.mysql.role.RoleMapper;
import cn.velmenix.mserver.module.system.dal.mysql.rolemenu.RoleMenuMapper;
import cn.velmenix.mserver.module.system.dal.mysql.user.UserMapper;
import cn.velmenix.mserver.module.weixin.dal.mysql.user.WxUserMapper;
import cn.velmenix.mserver.module.weixin.enums.ErrorCodeConstants;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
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
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(classes = MServerApplication.class)
@AutoConfigureMockMvc
@ActiveProfiles("unit-test")
class WxUserControllerTest {

    /**
     * Base path for every wx-user request in this class.
     */
    private static final String WX_USER = "/admin-api/weixin/wx-user";

    @Resource
    private MockMvc mockMvc;
    @Resource
    private WxUserMapper wxUserMapper;
    @Resource
    private UserMapper userMapper;
    @Resource
    private RoleMapper roleMapper;
    @Resource
    private UserRoleMapper userRoleMapper;
    @Resource
    private RoleMenuMapper roleMenuMapper;

    /**
     * Logs in with the fixed fixture password, so the named user must have been created with that
     * password.
     */
    private ResultActions perform(MockHttpServletRequestBuilder request, String username, String body) throws Exception {
        String login = mockMvc.perform(post("/admin-api/system/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"admin123\"}")).andReturn().getResponse().getContentAsString();
        // Adds the Authorization header to the caller's builder before the request is performed.
        request.header("Authorization", "Bearer " + JsonPath.read(login, "$.data.accessToken"));
        // A null body sends the request with no content type or content, as the GET and DELETE
        // calls here do; any other body is sent as JSON.
        return mockMvc.perform(body == null ? request : request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void createGetPageUpdateDelete() throws Exception {
        // Empties the table first, so the page total below counts only the two users created in
        // this test.
        wxUserMapper.delete(Wrappers.emptyWrapper());
        String created = perform(post(WX_USER + "/create"), "admin", "{\"openid\":\"o-1\",\"nickname\":\"alice\",\"tagIds\":[1,2]}")
                .andExpect(jsonPath("$.code").value(0)).andReturn().getResponse().getContentAsString();
        // The create response's data is the new id, read as an Integer to build the later id
        // parameters.
        Integer id = JsonPath.read(created, "$.data");
        perform(post(WX_USER + "/create"), "admin", "{\"openid\":\"o-2\",\"tagIds\":[3]}").andExpect(jsonPath("$.code").value(0));

        // The tag ids come back in the order they were saved, 1 then 2.
        perform(get(WX_USER + "/get").param("id", id.toString()), "admin", null)
                .andExpect(jsonPath("$.data.openid").value("o-1")).andExpect(jsonPath("$.data.tagIds", contains(1, 2)));
        // Page 1 of size 1 over the two users gives total 2 and one row in the list.
        perform(get(WX_USER + "/page").param("pageNo", "1").param("pageSize", "1"), "admin", null)
                .andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.list.length()").value(1));
        // The update replaces the tag ids [1,2] with [5] rather than adding to them, as the next
        // get shows.
        perform(put(WX_USER + "/update"), "admin", "{\"id\":" + id + ",\"openid\":\"o-1\",\"nickname\":\"alice2\",\"tagIds\":[5]}")
                .andExpect(jsonPath("$.data").value(true));
        perform(get(WX_USER + "/get").param("id", id.toString()), "admin", null)
                .andExpect(jsonPath("$.data.nickname").value("alice2")).andExpect(jsonPath("$.data.tagIds", contains(5)));
        perform(delete(WX_USER + "/delete").param("id", id.toString()), "admin", null).andExpect(jsonPath("$.data").value(true));
        // Getting a deleted id still answers code 0, but with no data field.
        perform(get(WX_USER + "/get").param("id", id.toString()), "admin", null)
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void missingOpenidIsABadRequest() throws Exception {
        // A create without openid is rejected with code 400 in the envelope.
        perform(post(WX_USER + "/create"), "admin", "{\"nickname\":\"alice\"}").andExpect(jsonPath("$.code").value(400));
    }

    @Test
    void updateOrDeleteOfUnknownIdFails() throws Exception {
        // Update and delete of id -1 both return the wx-user-not-exists code.
        perform(put(WX_USER + "/update"), "admin", "{\"id\":-1,\"openid\":\"o\"}")
                .andExpect(jsonPath("$.code").value(ErrorCodeConstants.WX_USER_NOT_EXISTS.getCode()));
        perform(delete(WX_USER + "/delete").param("id", "-1"), "admin", null)
                .andExpect(jsonPath("$.code").value(ErrorCodeConstants.WX_USER_NOT_EXISTS.getCode()));
    }

    @Test
    void userGrantedOnlyQueryIsRefusedCreateAndNoTokenIsUnauthorized() throws Exception {
        // Creates an enabled user in tenant 1 with a BCrypt hash of the fixture password, so that
        // perform can log it in.
        UserDO user = new UserDO().setUsername("wx-reader").setStatus(0).setTenantId(1L)
                .setPassword(new BCryptPasswordEncoder().encode("admin123"));
        userMapper.insert(user);
        RoleDO role = new RoleDO().setName("wx-reader").setCode("wx_reader").setStatus(0);
        roleMapper.insert(role);
        userRoleMapper.insert(new UserRoleDO().setUserId(user.getId()).setRoleId(role.getId()));
        // Grants the new role the menu with id 4 in tenant 1. The assertions below expect this
        // grant to allow the page query but not create.
        roleMenuMapper.insert(RoleMenuDO.builder().roleId(role.getId()).menuId(4L).tenantId(1L).build());

        perform(get(WX_USER + "/page"), "wx-reader", null).andExpect(jsonPath("$.code").value(0));
        // A logged-in user without the create grant gets 403, while the request below with no
        // token at all gets 401.
        perform(post(WX_USER + "/create"), "wx-reader", "{\"openid\":\"o-3\"}").andExpect(jsonPath("$.code").value(403));
        mockMvc.perform(get(WX_USER + "/page")).andExpect(jsonPath("$.code").value(401));
    }
}
