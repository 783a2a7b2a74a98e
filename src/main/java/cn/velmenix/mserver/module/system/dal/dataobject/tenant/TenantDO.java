/*
 * Maps one row of system_tenant, adding only a name to the inherited BaseEntity fields.
 * TenantServiceImpl loads it by id.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.tenant;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 租户
 */
@TableName("system_tenant")
@Data
@Accessors(chain = true)
public class TenantDO extends BaseEntity {

    private String name;
}
