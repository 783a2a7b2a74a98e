/*
 * Message data sent back to the admin side; its fields mirror the eleven that NotifyMessageDO
 * declares, one for one.
 */
package cn.velmenix.mserver.module.system.controller.admin.notify.vo;

import java.time.LocalDateTime;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 站内信 Response VO
 */
@Data
@Accessors(chain = true)
public class NotifyMessageRespVO {

    private Long userId;

    private Integer userType;

    private Long templateId;

    private String templateCode;

    private String templateNickname;

    private String templateContent;

    private Integer templateType;

    private Map<String, Object> templateParams;

    /**
     * Null is possible here as well as true or false, since the wrapper type is used.
     */
    private Boolean readStatus;

    private LocalDateTime readTime;

    private Long tenantId;
}
