/*
 * Holds what login and token refresh return to the client: the user id with its access and refresh
 * tokens, which AuthController wraps in a CommonResult. Each setter returns the instance so that
 * calls can be chained.
 */
package cn.velmenix.mserver.module.system.controller.admin.auth.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 登录返回 VO
 */
@Schema(description = "后台管理 - 登录认证返回信息")
public class AuthLoginRespVO {
    @Schema(description = "用户编号")
    private Long userId;
    @Schema(description = "访问令牌")
    private String accessToken;
    /**
     * The client sends this value back as the refreshToken parameter of /system/auth/refresh-token
     * to get new tokens.
     */
    @Schema(description = "刷新令牌")
    private String refreshToken;

    public AuthLoginRespVO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public AuthLoginRespVO setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AuthLoginRespVO setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
