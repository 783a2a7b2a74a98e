package cn.velmenix.mserver.module.weixin.enums;

import cn.velmenix.mserver.framework.common.exception.ErrorCode;

/**
 * Weixin 模块的错误码，使用 1-006-000-000 段
 */
public interface ErrorCodeConstants {

    // ========== 公众号粉丝 1-006-001-000 ==========
    ErrorCode WX_USER_NOT_EXISTS = new ErrorCode(1_006_001_000, "微信公众号粉丝不存在");

}
