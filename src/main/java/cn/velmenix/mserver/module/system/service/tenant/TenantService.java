package cn.velmenix.mserver.module.system.service.tenant;

import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;

/**
 * 租户 Service 接口
 */
public interface TenantService {

    /**
     * 获得租户，不存在时为 null
     */
    TenantDO getTenant(Long id);

}
