/*
 * Request body shared by package creation and editing; TenantPackageConvertImpl turns it into a
 * new TenantPackageDO.
 */
package cn.velmenix.mserver.module.system.controller.admin.tenant.packages;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 租户套餐创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class TenantPackageSaveReqVO {

    private String name;

    private Integer status;
}
