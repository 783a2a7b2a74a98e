package cn.velmenix.mserver.framework.security.core.dal;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 登录用户信息
 */
@Data
@Accessors(chain = true)
public class LoginUser {

    /**
     * 用户编号
     */
    private Long id;

    /**
     * 客户端编号
     */
    private String clientId;

    /**
     * 租户编号
     */
    private Long tenantId;

    /**
     * 授权范围
     */
    private List<String> scopes;

}
