/*
 * Serves tenant packages with four conversions: request to DO, DO to response, a list of DOs and a
 * page of DOs. Each returns null for null input and otherwise builds new objects.
 */
package cn.velmenix.mserver.module.system.convert.tenant;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.tenant.packages.TenantPackageRespVO;
import cn.velmenix.mserver.module.system.controller.admin.tenant.packages.TenantPackageSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantPackageDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies name and status between the views and TenantPackageDO.
 */
public class TenantPackageConvertImpl implements TenantPackageConvert {

    @Override
    public TenantPackageDO convert(TenantPackageSaveReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // The save request declares no id, so no id is set on the DO built here.
        TenantPackageDO tenantPackageDO = new TenantPackageDO();

        tenantPackageDO.setName( bean.getName() );
        tenantPackageDO.setStatus( bean.getStatus() );

        return tenantPackageDO;
    }

    @Override
    public TenantPackageRespVO convert(TenantPackageDO bean) {
        if ( bean == null ) {
            return null;
        }

        TenantPackageRespVO tenantPackageRespVO = new TenantPackageRespVO();

        tenantPackageRespVO.setName( bean.getName() );
        tenantPackageRespVO.setStatus( bean.getStatus() );

        return tenantPackageRespVO;
    }

    @Override
    public List<TenantPackageRespVO> convertList(List<TenantPackageDO> list) {
        if ( list == null ) {
            return null;
        }

        // Preallocated to the input size; order is kept and null elements map to null entries.
        List<TenantPackageRespVO> list1 = new ArrayList<TenantPackageRespVO>( list.size() );
        for ( TenantPackageDO tenantPackageDO : list ) {
            list1.add( convert( tenantPackageDO ) );
        }

        return list1;
    }

    @Override
    public Page<TenantPackageRespVO> convertPage(Page<TenantPackageDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<TenantPackageRespVO> page1 = new Page<TenantPackageRespVO>();

        // convertList handles the entries, including a null list, while no, size, total and
        // totalPage are copied without recomputation; for example, total 7 with size 5 keeps
        // whatever totalPage the source page reports.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }
}
