/*
 * Request data for creating an in-site message template; NotifyTemplateConvertImpl copies all five
 * fields onto a new NotifyTemplateDO.
 */
package cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 站内信模板创建 Request VO
 */
@Data
@Accessors(chain = true)
public class NotifyTemplateCreateReqVO {

    private String code;

    private String nickname;

    private String content;

    private Integer type;

    /**
     * When null, the DO's params setter is skipped.
     */
    private List<String> params;
}
