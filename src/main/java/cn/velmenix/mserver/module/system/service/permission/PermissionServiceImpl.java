/*
 * Reads and cleans the two permission link tables: user to role through UserRoleMapper, and role
 * to menu through RoleMenuMapper. The role id set returned for a user is the shape
 * getRoleMenuListByRoleId takes, so the two calls chain into a user's menu ids.
 */
package cn.velmenix.mserver.module.system.service.permission;

import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.module.system.dal.dataobject.permission.UserRoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;
import cn.velmenix.mserver.module.system.dal.mysql.permission.UserRoleMapper;
import cn.velmenix.mserver.module.system.dal.mysql.rolemenu.RoleMenuMapper;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 权限 Service 实现类
 */
@Service
public class PermissionServiceImpl implements PermissionService {

    @Resource
    private UserRoleMapper userRoleMapper;

    @Resource
    private RoleMenuMapper roleMenuMapper;

    @Override
    public Set<Long> getUserRoleIdListByUserId(Long userId) {
        // Collects the roleId of every link row for the user into a set, so a role linked twice
        // appears once.
        return CollectionUtils.convertSet(userRoleMapper.selectList(Wrappers.lambdaQuery(UserRoleDO.class)
                .eq(UserRoleDO::getUserId, userId)), UserRoleDO::getRoleId);
    }

    @Override
    public Set<Long> getRoleMenuListByRoleId(Collection<Long> roleIds) {
        // An empty collection returns early instead of querying with an empty IN list, and roleIds
        // must not be null. For example, roles {1, 2} granting menus 10, 11 and 10 give {10, 11}.
        if (roleIds.isEmpty()) {
            return Collections.emptySet();
        }
        return CollectionUtils.convertSet(roleMenuMapper.selectList(Wrappers.lambdaQuery(RoleMenuDO.class)
                .in(RoleMenuDO::getRoleId, roleIds)), RoleMenuDO::getMenuId);
    }

    @Override
    public void processMenuDeleted(Long menuId) {
        // Deletes the menu's link rows for every role in one statement. Nothing happens when no
        // role holds the menu.
        roleMenuMapper.delete(Wrappers.lambdaQuery(RoleMenuDO.class).eq(RoleMenuDO::getMenuId, menuId));
    }
}
