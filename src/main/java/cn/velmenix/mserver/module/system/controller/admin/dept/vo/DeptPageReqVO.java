package cn.velmenix.mserver.module.system.controller.admin.dept.vo;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 部门分页 Request VO
 */
@Data
@Accessors(chain = true)
public class DeptPageReqVO extends PageParam {
}
