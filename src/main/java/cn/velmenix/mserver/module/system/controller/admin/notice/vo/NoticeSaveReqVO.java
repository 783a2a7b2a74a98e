/*
 * Request body shared by notice creation and editing; besides the fields NoticeRespVO returns, it
 * carries tenantId and has no creation time.
 */
package cn.velmenix.mserver.module.system.controller.admin.notice.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 通知公告创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class NoticeSaveReqVO {

    private Long id;

    private String title;

    private String content;

    private Integer type;

    private Integer status;

    private Long tenantId;
}
