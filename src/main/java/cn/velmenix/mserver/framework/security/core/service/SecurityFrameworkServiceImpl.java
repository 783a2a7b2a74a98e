/*
 * Answers permission, role and scope checks for the current login user; each single-value check
 * delegates to its any-of form. Role and permission checks share getLoginUserEnabledRoles, which
 * loads the user's role ids and keeps only enabled roles. Permission checks then intersect the
 * menus granted to those roles with the menus that carry a permission, and need at least one match
 * to be an enabled menu. Scope checks read only the scopes held on the LoginUser and make no
 * queries.
 */
package cn.velmenix.mserver.framework.security.core.service;

import cn.velmenix.mserver.framework.common.enums.CommonStatusEnum;
import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.framework.security.core.dal.LoginUser;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.service.menu.MenuService;
import cn.velmenix.mserver.module.system.service.permission.PermissionService;
import cn.velmenix.mserver.module.system.service.role.RoleService;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 默认的 {@link SecurityFrameworkService} 实现：权限与角色取自登录用户已开启的角色，scope 取自登录用户
 */
public class SecurityFrameworkServiceImpl implements SecurityFrameworkService {

    private final PermissionService permissionService;

    private final RoleService roleService;

    private final MenuService menuService;

    public SecurityFrameworkServiceImpl(PermissionService permissionService, RoleService roleService,
                                        MenuService menuService) {
        this.permissionService = permissionService;
        this.roleService = roleService;
        this.menuService = menuService;
    }

    @Override
    public boolean hasPermission(String permission) {
        return hasAnyPermissions(permission);
    }

    /**
     * 已开启的角色被授予了任一权限对应的已开启菜单
     */
    @Override
    public boolean hasAnyPermissions(String... permissions) {
        // An anonymous user, or one with only disabled roles, has no permissions, and the menu
        // queries are skipped.
        List<RoleDO> roles = getLoginUserEnabledRoles();
        if (roles.isEmpty()) {
            return false;
        }
        // Menu ids granted to any of the enabled roles.
        Set<Long> grantedMenuIds = permissionService.getRoleMenuListByRoleId(CollectionUtils.convertSet(roles, RoleDO::getId));
        // Each permission can map to several menus; e.g. permissions a and b mapping to menus
        // {1,2} and {3}, with grants {2,5}, leave {2}.
        Set<Long> menuIds = Arrays.stream(permissions)
                .flatMap(permission -> menuService.getMenuIdListByPermissionFromCache(permission).stream())
                .filter(grantedMenuIds::contains).collect(Collectors.toSet());
        // The short-circuit avoids an IN query with an empty list; the result is true only if at
        // least one granted, matching menu is enabled.
        return !menuIds.isEmpty() && !menuService.getMenuList(Wrappers.lambdaQuery(MenuDO.class).in(MenuDO::getId, menuIds)
                .eq(MenuDO::getStatus, CommonStatusEnum.ENABLE.getStatus())).isEmpty();
    }

    @Override
    public boolean hasRole(String role) {
        return hasAnyRoles(role);
    }

    @Override
    public boolean hasAnyRoles(String... roles) {
        // Role codes come only from enabled roles, so a disabled role never matches; an empty
        // argument list gives false.
        Set<String> codes = CollectionUtils.convertSet(getLoginUserEnabledRoles(), RoleDO::getCode);
        return Arrays.stream(roles).anyMatch(codes::contains);
    }

    @Override
    public boolean hasScope(String scope) {
        return hasAnyScopes(scope);
    }

    @Override
    public boolean hasAnyScopes(String... scopes) {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Null scopes on the login user count as no scope, and an empty argument list also gives
        // false.
        if (loginUser == null || loginUser.getScopes() == null) {
            return false;
        }
        return Arrays.stream(scopes).anyMatch(loginUser.getScopes()::contains);
    }

    private List<RoleDO> getLoginUserEnabledRoles() {
        Long userId = SecurityUtils.getLoginUserId();
        if (userId == null) {
            return Collections.emptyList();
        }
        Set<Long> roleIds = permissionService.getUserRoleIdListByUserId(userId);
        // With no role ids the role query is skipped, avoiding an empty IN clause.
        if (roleIds.isEmpty()) {
            return Collections.emptyList();
        }
        return roleService.getRoleList(Wrappers.lambdaQuery(RoleDO.class).in(RoleDO::getId, roleIds)
                .eq(RoleDO::getStatus, CommonStatusEnum.ENABLE.getStatus()));
    }
}
