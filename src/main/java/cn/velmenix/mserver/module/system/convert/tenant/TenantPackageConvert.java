/*
 * Declares MapStruct conversions between tenant package save requests, TenantPackageDO and tenant
 * package responses, including lists and pages. One save request type is the only input accepted
 * when building a TenantPackageDO. Mappers.getMapper supplies the implementation, which callers
 * share through INSTANCE.
 */
package cn.velmenix.mserver.module.system.convert.tenant;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.tenant.packages.TenantPackageRespVO;
import cn.velmenix.mserver.module.system.controller.admin.tenant.packages.TenantPackageSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantPackageDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TenantPackageConvert {


    TenantPackageConvert INSTANCE = Mappers.getMapper(TenantPackageConvert.class);

    TenantPackageDO convert(TenantPackageSaveReqVO saveReqVO);

    TenantPackageRespVO convert(TenantPackageDO tenantPackageDO);

    List<TenantPackageRespVO> convertList(List<TenantPackageDO> list);

    Page<TenantPackageRespVO> convertPage(Page<TenantPackageDO> page);

}
