package cn.velmenix.mserver.module.weixin.controller.admin.user.vo;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 公众号粉丝分页 Request VO
 */
@Data
@Accessors(chain = true)
public class WxUserPageReqVO extends PageParam {
}
