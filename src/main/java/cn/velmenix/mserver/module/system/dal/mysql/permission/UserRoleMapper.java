package cn.velmenix.mserver.module.system.dal.mysql.permission;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.permission.UserRoleDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * Inherits all CRUD from BaseMapperX. PermissionServiceImpl passes it a lambda wrapper that
 * filters system_user_role rows by userId.
 */
@Mapper
public interface UserRoleMapper extends BaseMapperX<UserRoleDO> {
}
