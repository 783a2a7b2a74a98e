/*
 * Request data for editing a role, naming it by id alongside new name, code and status values.
 */
package cn.velmenix.mserver.module.system.controller.admin.role.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 角色更新 Request VO
 */
@Data
@Accessors(chain = true)
public class RoleUpdateReqVO {

    private Long id;

    private String name;

    private String code;

    private Integer status;
}
