/*
 * Login-user info for the admin UI: user and tenant details plus the user's role codes and
 * permission strings, kept as sets so duplicates collapse.
 */
package cn.velmenix.mserver.module.system.controller.admin.auth.vo;

import java.util.Set;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 登录用户信息 Response VO：用户、租户、角色标识与权限标识
 */
@Data
@Accessors(chain = true)
public class AuthUserInfoRespVO {

    private Long userId;

    private String username;

    private String nickname;

    private Long tenantId;

    private String tenantName;

    private Set<String> roles;

    private Set<String> permissions;
}
