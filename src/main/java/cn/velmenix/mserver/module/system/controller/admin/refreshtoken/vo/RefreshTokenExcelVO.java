/*
 * Spreadsheet row for refresh tokens; besides user, token and client it carries an expiry time,
 * which the create and response views lack.
 */
package cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 刷新令牌 Excel 导出 VO
 */
@Data
@Accessors(chain = true)
public class RefreshTokenExcelVO {

    private Long userId;

    private String refreshToken;

    private String clientId;

    private LocalDateTime expireTime;
}
