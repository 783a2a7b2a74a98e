/*
 * Holds security settings bound from the mserver.security configuration prefix: the header and
 * query parameter names a token is read from, mock switches, URLs open to everyone, the JWT
 * signing key and token lifetimes in seconds. Setters return this so values can be chained, as
 * TokenUtils.main does when it sets only the key on a fresh instance, and fields that are never
 * set keep their declared defaults.
 */
package cn.velmenix.mserver.framework.security.config;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "mserver.security")
public class MServerSecurityProperties {

    /**
     * token Header
     */
    @NotEmpty(message = "Token Header 不能为空")
    String tokenHeader = "Authorization";

    /**
     * 参数中的 Token 参数名
     */
    private String tokenParameter = "token";


    /**
     * 是否开启 mock 功能
     */
    Boolean mockEnable = false;
    /**
     * mock 模式的秘钥
     */
    String mockSecret = "test";

    /**
     * 授权 URL 列表
     */
    List<String> permitAllUrls = Collections.emptyList();


    /**
     * JWT 签名秘钥
     */
    String secretKey = "<secret-key>";

    /**
     * token 有效时间，默认为1小时
     */
    Long accessTokenDuration = 3600L;

    /**
     * jwt刷新的时间，刷新时效性 为1个月
     */
    Long refreshTokenDuration = 2592000L;

    public MServerSecurityProperties setTokenHeader(String tokenHeader) {
        this.tokenHeader = tokenHeader;
        return this;
    }

    public MServerSecurityProperties setTokenParameter(String tokenParameter) {
        this.tokenParameter = tokenParameter;
        return this;
    }

    public MServerSecurityProperties setMockEnable(Boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public MServerSecurityProperties setMockSecret(String mockSecret) {
        this.mockSecret = mockSecret;
        return this;
    }

    /**
     * The given list replaces the default empty list as is, with no copy and no null check.
     */
    public MServerSecurityProperties setPermitAllUrls(List<String> permitAllUrls) {
        this.permitAllUrls = permitAllUrls;
        return this;
    }

    public MServerSecurityProperties setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    /**
     * In seconds: TokenUtils adds this value to the current time with plusSeconds to get a JWT's
     * expiry, so the default 3600 gives one hour.
     */
    public MServerSecurityProperties setAccessTokenDuration(Long accessTokenDuration) {
        this.accessTokenDuration = accessTokenDuration;
        return this;
    }

    /**
     * Also in seconds; the default 2592000 is 30 days, that is 30 × 86400.
     */
    public MServerSecurityProperties setRefreshTokenDuration(Long refreshTokenDuration) {
        this.refreshTokenDuration = refreshTokenDuration;
        return this;
    }

    public String getTokenHeader() {
        return tokenHeader;
    }

    public String getTokenParameter() {
        return tokenParameter;
    }

    public Boolean getMockEnable() {
        return mockEnable;
    }

    public String getMockSecret() {
        return mockSecret;
    }

    public List<String> getPermitAllUrls() {
        return permitAllUrls;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Long getAccessTokenDuration() {
        return accessTokenDuration;
    }

    public Long getRefreshTokenDuration() {
        return refreshTokenDuration;
    }
}
