/*
 * Maps one row of system_oauth2_access_token: an issued access token with its user, client,
 * tenant, login time and expiry. It shares its refreshToken value with RefreshTokenDO rows, and
 * Oauth2AccessTokenRedisDAO caches it as JSON until expireTime.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * OAuth2 访问令牌
 */
@TableName("system_oauth2_access_token")
@Data
@Accessors(chain = true)
public class Oauth2AccessTokenDO extends BaseEntity {

    private Long userId;

    private String accessToken;

    private String refreshToken;

    private String clientId;

    private LocalDateTime expireTime;

    private LocalDateTime loginTime;

    private Long tenantId;
}
