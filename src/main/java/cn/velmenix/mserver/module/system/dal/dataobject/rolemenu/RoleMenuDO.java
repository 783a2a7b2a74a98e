/*
 * Maps one row of system_role_menu, granting one menu to one role within a tenant.
 * PermissionServiceImpl reads menu ids by role id and deletes every row of a menu when that menu
 * is removed. The builder covers only the fields declared here.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.rolemenu;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 角色与菜单的授权
 */
@TableName("system_role_menu")
@Data
@Accessors(chain = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RoleMenuDO extends BaseEntity {

    private Long roleId;

    private Long menuId;

    private Long tenantId;
}
