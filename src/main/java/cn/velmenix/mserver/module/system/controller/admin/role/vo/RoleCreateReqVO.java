/*
 * Request data for creating a role from a name, a code and a status.
 */
package cn.velmenix.mserver.module.system.controller.admin.role.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 角色创建 Request VO
 */
@Data
@Accessors(chain = true)
public class RoleCreateReqVO {

    private String name;

    private String code;

    private Integer status;
}
