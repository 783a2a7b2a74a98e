/*
 * Filter for exporting menus by name and status; with no constraints declared, either field may be
 * null.
 */
package cn.velmenix.mserver.module.system.controller.admin.menu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 菜单导出 Request VO
 */
@Data
@Accessors(chain = true)
public class MenuExportReqVO {

    private String name;

    private Integer status;
}
