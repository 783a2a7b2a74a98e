/*
 * Spreadsheet row for role-menu links, holding the role, menu and tenant ids as plain numbers.
 */
package cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 角色菜单 Excel 导出 VO
 */
@Data
@Accessors(chain = true)
public class RoleMenuExcelVO {

    private Long roleId;

    private Long menuId;

    private Long tenantId;
}
