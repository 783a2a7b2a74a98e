/*
 * Stored in-site message: the recipient, copied template code, nickname, content and type,
 * parameter values, read state and tenant. @Builder requires @AllArgsConstructor once
 * @NoArgsConstructor is present, and the builder covers only fields declared here, not those of
 * BaseEntity.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.notifymessage;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import java.time.LocalDateTime;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 站内信消息
 */
@Data
@Accessors(chain = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NotifyMessageDO extends BaseEntity {

    private Long userId;

    private Integer userType;

    private Long templateId;

    private String templateCode;

    private String templateNickname;

    private String templateContent;

    private Integer templateType;

    private Map<String, Object> templateParams;

    private Boolean readStatus;

    private LocalDateTime readTime;

    private Long tenantId;
}
