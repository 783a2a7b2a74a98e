package cn.velmenix.mserver.module.system.enums;

import cn.velmenix.mserver.framework.common.exception.ErrorCode;

/**
 * System 模块的错误码，使用 1-002-000-000 段
 */
public interface ErrorCodeConstants {

    // ========== AUTH 模块 1-002-000-000 ==========
    ErrorCode AUTH_LOGIN_BAD_CREDENTIALS = new ErrorCode(1_002_000_000, "登录失败，账号密码不正确");

    // ========== 用户模块 1-002-003-000 ==========
    ErrorCode USER_NOT_EXISTS = new ErrorCode(1_002_003_000, "用户不存在");

    // ========== 菜单模块 1-002-001-000 ==========
    ErrorCode MENU_NOT_EXISTS = new ErrorCode(1_002_001_000, "菜单不存在");

    // ========== 通知公告 1-002-008-000 ==========
    ErrorCode NOTICE_NOT_EXISTS = new ErrorCode(1_002_008_000, "当前通知公告不存在");

    // ========== OAuth2 令牌 1-002-020-000 ==========
    ErrorCode REFRESH_TOKEN_NOT_EXISTS = new ErrorCode(1_002_020_000, "刷新令牌不存在或已过期");

}
