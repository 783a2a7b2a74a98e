/*
 * Input for creating an access token: the user id and the client id, set through chained setters.
 */
package cn.velmenix.mserver.module.system.api.oauth2.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 访问令牌创建 Request DTO
 */
@Data
@Accessors(chain = true)
public class OAuth2AccessTokenCreateReqDTO {

    private Long userId;

    private String clientId;
}
