package cn.velmenix.mserver.module.system.controller.admin.notice.vo;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 通知公告分页 Request VO
 */
@Data
@Accessors(chain = true)
public class NoticePageReqVO extends PageParam {
}
