/*
 * User data returned by AdminUserApi: identity, contact, profile and status fields, department and
 * tenant ids; it has no password field and uses chained setters.
 */
package cn.velmenix.mserver.module.system.api.user.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台用户 Response DTO，不含密码
 */
@Data
@Accessors(chain = true)
public class AdminUserRespDTO {

    private Long id;

    private String username;

    private String nickname;

    private String email;

    private String mobile;

    private String idCard;

    private Integer age;

    private Integer sex;

    private Integer status;

    private Long deptId;

    private String remark;

    private Long tenantId;
}
