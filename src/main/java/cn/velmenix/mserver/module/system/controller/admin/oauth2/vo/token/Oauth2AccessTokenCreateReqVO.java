/*
 * Request data for creating an access token record, linking a user and a client to an access
 * token, its refresh token and an expiry time.
 */
package cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 访问令牌创建 Request VO
 */
@Data
@Accessors(chain = true)
public class Oauth2AccessTokenCreateReqVO {

    private Long userId;

    private String accessToken;

    private String refreshToken;

    private String clientId;

    private LocalDateTime expireTime;
}
