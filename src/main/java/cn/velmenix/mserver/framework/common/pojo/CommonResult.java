/*
 * Uniform response envelope: success factories set code 0 and an empty message, while error
 * factories copy the given code and message and leave data null.
 */
package cn.velmenix.mserver.framework.common.pojo;

import cn.velmenix.mserver.framework.common.exception.ErrorCode;

import lombok.Data;

/**
 * 通用返回：code 为 0 表示成功
 */
@Data
public class CommonResult<T> {

    public static final Integer SUCCESS = 0;

    private Integer code;

    private T data;

    private String msg;

    public static <T> CommonResult<T> success(T data) {
        CommonResult<T> result = new CommonResult<>();
        result.code = SUCCESS;
        result.data = data;
        // An empty string rather than null, so successful responses always carry a message string.
        result.msg = "";
        return result;
    }

    public static <T> CommonResult<T> success() {
        // Data stays null, but the code is still 0, so callers read this as success with no
        // payload.
        return success(null);
    }

    public static <T> CommonResult<T> error(Integer code, String msg) {
        CommonResult<T> result = new CommonResult<>();
        result.code = code;
        result.msg = msg;
        return result;
    }

    /**
     * 以错误码构建失败结果
     */
    public static <T> CommonResult<T> builder(ErrorCode errorCode) {
        // Only the code and message are copied from the ErrorCode; data stays null.
        return error(errorCode.getCode(), errorCode.getMsg());
    }
}
