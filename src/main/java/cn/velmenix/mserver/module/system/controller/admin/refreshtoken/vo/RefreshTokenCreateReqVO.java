/*
 * Request data for creating a refresh token record from the user, the token string and the client.
 */
package cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 刷新令牌创建 Request VO
 */
@Data
@Accessors(chain = true)
public class RefreshTokenCreateReqVO {

    private Long userId;

    private String refreshToken;

    private String clientId;
}
