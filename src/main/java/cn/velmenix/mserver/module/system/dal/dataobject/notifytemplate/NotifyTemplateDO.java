/*
 * Stored in-site message template with its code, nickname, content, type and a list of parameter
 * strings.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.notifytemplate;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 站内信模板
 */
@Data
@Accessors(chain = true)
public class NotifyTemplateDO extends BaseEntity {

    private String code;

    private String nickname;

    private String content;

    private Integer type;

    /**
     * NotifyTemplateConvertImpl copies this list rather than sharing it with requests or views.
     */
    private List<String> params;
}
