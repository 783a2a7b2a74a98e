/*
 * Spreadsheet row for templates, filled by NotifyTemplateConvertImpl.convertList02 with the same
 * five fields as the response view.
 */
package cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 站内信模板 Excel 导出 VO
 */
@Data
@Accessors(chain = true)
public class NotifyTemplateExcelVO {

    private String code;

    private String nickname;

    private String content;

    private Integer type;

    private List<String> params;
}
