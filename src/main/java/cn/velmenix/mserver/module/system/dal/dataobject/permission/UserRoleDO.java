/*
 * Maps one row of system_user_role, pairing one user id with one role id. PermissionServiceImpl
 * reads these rows by userId to collect a user's role ids.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.permission;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户与角色的关联
 */
@TableName("system_user_role")
@Data
@Accessors(chain = true)
public class UserRoleDO extends BaseEntity {

    private Long userId;

    private Long roleId;
}
