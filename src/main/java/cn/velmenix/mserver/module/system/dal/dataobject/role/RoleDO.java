/*
 * Maps one row of system_role. AuthConvert gathers code into a login user's role set, for example
 * "super_admin" in the convert test.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.role;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 角色
 */
@TableName("system_role")
@Data
@Accessors(chain = true)
public class RoleDO extends BaseEntity {

    private String name;

    private String code;

    private Integer status;
}
