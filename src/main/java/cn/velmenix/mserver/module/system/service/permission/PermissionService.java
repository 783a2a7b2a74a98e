package cn.velmenix.mserver.module.system.service.permission;

import java.util.Collection;
import java.util.Set;

/**
 * 权限 Service 接口：用户与角色、角色与菜单的关联
 */
public interface PermissionService {

    /**
     * 获得用户拥有的角色编号
     */
    Set<Long> getUserRoleIdListByUserId(Long userId);

    /**
     * 获得授予给这些角色的菜单编号
     */
    Set<Long> getRoleMenuListByRoleId(Collection<Long> roleIds);

    /**
     * 菜单删除后，删除授予给角色的该菜单
     */
    void processMenuDeleted(Long menuId);

}
