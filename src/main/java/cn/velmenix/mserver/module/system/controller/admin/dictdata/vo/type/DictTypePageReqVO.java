package cn.velmenix.mserver.module.system.controller.admin.dictdata.vo.type;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 字典类型分页 Request VO
 */
@Data
@Accessors(chain = true)
public class DictTypePageReqVO extends PageParam {
}
