/*
 * Handles the admin authentication endpoints under /system/auth. Login, logout and token refresh
 * hand off to AuthService. get-user-info builds the current user's profile: it takes the logged-in
 * user id from SecurityUtils and loads the user, the tenant when one is set, the enabled roles and
 * the enabled menus those roles grant. It passes all of them to AuthConvert. The first three
 * endpoints carry @PermitAll, and get-user-info does not.
 */
package cn.velmenix.mserver.module.system.controller.admin.auth;

import cn.velmenix.mserver.framework.common.enums.CommonStatusEnum;
import cn.velmenix.mserver.framework.common.pojo.CommonResult;
import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginReqVO;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginRespVO;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthUserInfoRespVO;
import cn.velmenix.mserver.module.system.convert.auth.AuthConvert;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.service.auth.AuthService;
import cn.velmenix.mserver.module.system.service.menu.MenuService;
import cn.velmenix.mserver.module.system.service.permission.PermissionService;
import cn.velmenix.mserver.module.system.service.role.RoleService;
import cn.velmenix.mserver.module.system.service.tenant.TenantService;
import cn.velmenix.mserver.module.system.service.user.UserService;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.annotation.security.PermitAll;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 后台管理 认证模块
 */
@Tag(name = "管理后台 - 认证")
@RestController
@RequestMapping("/system/auth")
public class AuthController {

    @Resource
    MServerSecurityProperties securityProperties;

    @Resource
    AuthService authService;

    @Resource
    UserService userService;

    @Resource
    RoleService roleService;

    @Resource
    MenuService menuService;

    @Resource
    PermissionService permissionService;

    @Resource
    TenantService tenantService;

    @PostMapping("/login")
    @PermitAll
    public CommonResult<AuthLoginRespVO> login(@RequestBody AuthLoginReqVO loginReqVO, HttpServletRequest request) {
        return CommonResult.success(authService.login(loginReqVO,request));
    }

    @PostMapping("/logout")
    @PermitAll
    public CommonResult<Boolean> logout(HttpServletRequest request) {
        // The token is read from the header that the security properties name, so logout follows
        // whatever header name is configured.
        String token = SecurityUtils.getToken(request, securityProperties.getTokenHeader());
        // A request without a token still gets a success result, and only a non-blank token is
        // passed to AuthService.logout.
        if (StrUtil.isNotBlank(token)) {
            authService.logout(token);
        }
        return CommonResult.success();
    }

    @PostMapping("/refresh-token")
    @PermitAll
    public CommonResult<AuthLoginRespVO> refreshToken(@RequestParam("refreshToken") String refreshToken) {
        // The refresh token comes as a request parameter, not in the JSON body.
        return CommonResult.success(authService.refreshToken(refreshToken));
    }


    @GetMapping("/get-user-info")
    @Operation(summary = "获取登录用户信息")
    public CommonResult<AuthUserInfoRespVO> getUserInfo() {
        UserDO userDO = userService.getUser(SecurityUtils.getLoginUserId());
        // When no user matches the login id, the handler returns null instead of a CommonResult.
        if (userDO== null) {
            return null;
        }
        // 拼接结果
        TenantDO tenantDO = null;
        // The tenant stays null for a user with no tenant id, and the converter receives that
        // null.
        if (userDO.getTenantId() !=null) {
            tenantDO = tenantService.getTenant(userDO.getTenantId());
        }
        // 获得角色们
        Set<Long> roleIds = permissionService.getUserRoleIdListByUserId(userDO.getId());
        // A user with no roles gets a profile with null role and menu lists, and neither the role
        // query nor the menu query runs.
        if (roleIds.isEmpty()) {
            return CommonResult.success(AuthConvert.INSTANCE.convert(userDO,null,null,tenantDO));
        }
        // Only the enabled roles among the user's role ids are loaded. For example, with role ids
        // {1, 2, 3} and role 3 disabled, roleDOList holds roles 1 and 2, and menus are looked up
        // for those two alone.
        List<RoleDO> roleDOList = roleService.getRoleList(Wrappers.lambdaQuery(RoleDO.class).in(RoleDO::getId,roleIds)
                        .eq(RoleDO::getStatus, CommonStatusEnum.ENABLE.getStatus()));
        Set<Long> menuIds = permissionService.getRoleMenuListByRoleId(CollectionUtils.convertSet(roleDOList, RoleDO::getId));
        // Menus are also limited to enabled ones. A menu shared by two roles appears once because
        // its ids are gathered in a Set.
        // Roles that grant no menus give no permissions, and the menu query is skipped.
        List<MenuDO> menuDOList = menuIds.isEmpty() ? null : menuService.getMenuList(Wrappers.lambdaQuery(MenuDO.class).in(MenuDO::getId,menuIds)
                .eq(MenuDO::getStatus,CommonStatusEnum.ENABLE.getStatus()));
        // roleDOList holds only enabled roles, and menuDOList is null when the enabled roles grant
        // no menu ids.
        return CommonResult.success(AuthConvert.INSTANCE.convert(userDO,roleDOList,menuDOList,tenantDO));
    }
}
