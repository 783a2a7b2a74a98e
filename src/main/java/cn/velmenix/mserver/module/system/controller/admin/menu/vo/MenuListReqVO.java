/*
 * Filter for listing menus by name and status; neither field carries validation constraints.
 */
package cn.velmenix.mserver.module.system.controller.admin.menu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 菜单列表 Request VO
 */
@Data
@Accessors(chain = true)
public class MenuListReqVO {

    private String name;

    private Integer status;
}
