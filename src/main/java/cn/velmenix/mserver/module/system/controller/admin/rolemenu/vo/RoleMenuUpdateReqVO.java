/*
 * Request data for changing a role-menu link, with the same three ids as the create request.
 */
package cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 角色菜单更新 Request VO
 */
@Data
@Accessors(chain = true)
public class RoleMenuUpdateReqVO {

    private Long roleId;

    private Long menuId;

    private Long tenantId;
}
