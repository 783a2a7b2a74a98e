package cn.velmenix.mserver.module.system.controller.admin.dictdata.vo.type;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 字典类型创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class DictTypeSaveReqVO {
}
