/*
 * Refresh token data returned to the admin side: user, token string and client, without an expiry
 * time.
 */
package cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 刷新令牌 Response VO
 */
@Data
@Accessors(chain = true)
public class RefreshTokenRespVO {

    private Long userId;

    private String refreshToken;

    private String clientId;
}
