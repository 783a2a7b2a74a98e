package cn.velmenix.mserver.module.system.dal.mysql.role;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * Adds nothing to BaseMapperX. RoleServiceImpl runs caller-built wrappers against system_role
 * through it.
 */
@Mapper
public interface RoleMapper extends BaseMapperX<RoleDO> {
}
