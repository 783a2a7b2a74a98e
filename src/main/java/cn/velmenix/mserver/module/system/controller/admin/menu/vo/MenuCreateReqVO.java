/*
 * Request body for creating a menu: name, permission string, sort order and status, with no
 * validation constraints declared.
 */
package cn.velmenix.mserver.module.system.controller.admin.menu.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 菜单创建 Request VO
 */
@Data
@Accessors(chain = true)
public class MenuCreateReqVO {

    private String name;

    private String permission;

    private Integer sort;

    private Integer status;
}
