package cn.velmenix.mserver.module.system.controller.admin.dept.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 部门创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class DeptSaveReqVO {
}
