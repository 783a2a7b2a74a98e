/*
 * Carries the username, password and captcha verification value that AuthController.login passes
 * whole to AuthService. Each setter returns the instance so that calls can be chained.
 */
package cn.velmenix.mserver.module.system.controller.admin.auth.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "管理后台 - 账号密码登录VO")
public class AuthLoginReqVO {
    @Schema(description = "账号")
    private String username;
    @Schema(description = "密码")
    private String password;

    private String captchaVerification;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }



    public String getCaptchaVerification() {
        return captchaVerification;
    }

    public AuthLoginReqVO setUsername(String username) {
        this.username = username;
        return this;
    }

    public AuthLoginReqVO setPassword(String password) {
        this.password = password;
        return this;
    }

    public AuthLoginReqVO setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
        return this;
    }
}
