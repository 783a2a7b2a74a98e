package cn.velmenix.mserver.module.system.dal.dataobject.dictdata;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 字典类型
 */
@Data
@Accessors(chain = true)
public class DictTypeDO extends BaseEntity {
}
