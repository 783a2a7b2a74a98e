package cn.velmenix.mserver.module.system.dal.dataobject.dept;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 部门
 */
@Data
@Accessors(chain = true)
public class DeptDO extends BaseEntity {
}
