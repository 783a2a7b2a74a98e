package cn.velmenix.mserver.module.system.dal.mysql.tenant;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * Adds nothing to BaseMapperX. TenantServiceImpl uses only its selectById.
 */
@Mapper
public interface TenantMapper extends BaseMapperX<TenantDO> {
}
