package cn.velmenix.mserver.module.system.dal.mysql.user;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * Adds nothing to BaseMapperX. UserServiceImpl reads users through it by id and by username.
 */
@Mapper
public interface UserMapper extends BaseMapperX<UserDO> {
}
