/*
 * Result of checking an access token: the owning user, client and tenant ids, set through chained
 * setters.
 */
package cn.velmenix.mserver.module.system.api.oauth2.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 访问令牌校验 Response DTO
 */
@Data
@Accessors(chain = true)
public class OAuth2AccessTokenCheckRespDTO {

    private Long userId;

    private String clientId;

    private Long tenantId;
}
