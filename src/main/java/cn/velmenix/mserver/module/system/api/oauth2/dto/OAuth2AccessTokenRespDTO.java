/*
 * Access token issued for a user and client, with its refresh token and an expiry time that
 * DateUtils.isExpired can test.
 */
package cn.velmenix.mserver.module.system.api.oauth2.dto;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 访问令牌 Response DTO
 */
@Data
@Accessors(chain = true)
public class OAuth2AccessTokenRespDTO {

    private Long userId;

    private String clientId;

    private String accessToken;

    private String refreshToken;

    private LocalDateTime expireTime;
}
