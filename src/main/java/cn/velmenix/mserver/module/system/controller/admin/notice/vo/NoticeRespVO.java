/*
 * Notice data returned to the admin side, including its id and creation time; @Accessors(chain =
 * true) makes each setter return this, so setter calls can be chained.
 */
package cn.velmenix.mserver.module.system.controller.admin.notice.vo;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 通知公告 Response VO
 */
@Data
@Accessors(chain = true)
public class NoticeRespVO {

    private Long id;

    private String title;

    private String content;

    private Integer type;

    private Integer status;

    private LocalDateTime sysCreateTime;
}
