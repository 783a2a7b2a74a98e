/*
 * Request data for editing a user: id plus the profile, status, department and remark fields, with
 * no password, so this request cannot carry a new one.
 */
package cn.velmenix.mserver.module.system.controller.admin.user.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 用户更新 Request VO
 */
@Data
@Accessors(chain = true)
public class UserUpdateReqVO {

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

    private String remark;
}
