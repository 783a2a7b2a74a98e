/*
 * A tenant package with a name and an integer status, built with chained setters on top of the
 * inherited BaseEntity fields.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.tenant;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 租户套餐
 */
@Data
@Accessors(chain = true)
public class TenantPackageDO extends BaseEntity {

    private String name;

    private Integer status;
}
