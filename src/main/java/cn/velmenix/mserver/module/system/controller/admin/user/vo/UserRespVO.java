/*
 * User data returned to the admin side, adding id, status, department, creation time and remark to
 * the profile fields, with no password field.
 */
package cn.velmenix.mserver.module.system.controller.admin.user.vo;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 用户 Response VO
 */
@Data
@Accessors(chain = true)
public class UserRespVO {

    private Long id;

    private String nickname;

    private String email;

    private String mobile;

    private String idCard;

    private Integer age;

    private Integer sex;

    private String username;

    private Integer status;

    private Long deptId;

    /**
     * A name-matched mapping fills this only from a source property with exactly this name.
     */
    private LocalDateTime sysCreateTime;

    private String remark;
}
