/*
 * Spreadsheet row for access tokens, with the same five fields as the create request, including
 * both token strings in full.
 */
package cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 访问令牌 Excel 导出 VO
 */
@Data
@Accessors(chain = true)
public class Oauth2AccessTokenExcelVO {

    private Long userId;

    private String accessToken;

    private String refreshToken;

    private String clientId;

    private LocalDateTime expireTime;
}
