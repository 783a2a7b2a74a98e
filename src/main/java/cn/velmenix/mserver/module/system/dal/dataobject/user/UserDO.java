/*
 * Maps one row of system_users, the admin user that UserServiceImpl looks up by id or by username.
 * Chained setters return the object itself, so new UserDO().setUsername("u").setPassword("x")
 * builds it in one expression.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.user;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台用户
 */
@TableName("system_users")
@Data
@Accessors(chain = true)
public class UserDO extends BaseEntity {

    private String username;

    private String password;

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
