/*
 * Shared ErrorCode constants whose codes equal HTTP status numbers; they are passed to
 * ServiceExceptionUtil.exception or CommonResult.builder to build failures.
 */
package cn.velmenix.mserver.framework.common.exception.enums;

import cn.velmenix.mserver.framework.common.exception.ErrorCode;

/**
 * 全局错误码，与 HTTP 状态码对应
 */
public interface GlobalErrorCode {

    ErrorCode BAD_REQUEST = new ErrorCode(400, "请求参数不正确");
    ErrorCode UNAUTHORIZED = new ErrorCode(401, "账号未登录");
    ErrorCode FORBIDDEN = new ErrorCode(403, "没有该操作权限");

}
