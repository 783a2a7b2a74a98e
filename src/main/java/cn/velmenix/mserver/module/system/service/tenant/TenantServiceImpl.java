/*
 * Loads a tenant by primary key through TenantMapper.
 */
package cn.velmenix.mserver.module.system.service.tenant;

import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;
import cn.velmenix.mserver.module.system.dal.mysql.tenant.TenantMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 租户 Service 实现类
 */
@Service
public class TenantServiceImpl implements TenantService {

    @Resource
    private TenantMapper tenantMapper;

    @Override
    public TenantDO getTenant(Long id) {
        // selectById gives null when no row has this id, and that null is passed straight to the
        // caller.
        return tenantMapper.selectById(id);
    }
}
