/*
 * Role-menu link returned to the admin side, identified only by its role, menu and tenant ids.
 */
package cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 角色菜单Response VO
 */
@Data
@Accessors(chain = true)
public class RoleMenuRespVO {

    private Long roleId;

    private Long menuId;

    private Long tenantId;
}
