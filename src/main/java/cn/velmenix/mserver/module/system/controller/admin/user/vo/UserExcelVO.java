/*
 * Spreadsheet row for users with identity and contact fields only; id, status, department, remark
 * and password are not part of the export.
 */
package cn.velmenix.mserver.module.system.controller.admin.user.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户 Excel 导出 VO
 */
@Data
@Accessors(chain = true)
public class UserExcelVO {

    private String nickname;

    private String email;

    private String mobile;

    private String idCard;

    private Integer age;

    private Integer sex;

    private String username;
}
