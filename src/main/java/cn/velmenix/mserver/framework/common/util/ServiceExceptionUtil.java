/*
 * Factories that build, but do not throw, APIException from an ErrorCode or from a raw code and
 * message, so callers write throw exception(...).
 */
package cn.velmenix.mserver.framework.common.util;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.exception.ErrorCode;

/**
 * {@link APIException} 工具类
 */
public class ServiceExceptionUtil {

    public static APIException exception(ErrorCode errorCode) {
        // Copies the code and message out of the ErrorCode.
        return exception0(errorCode.getCode(), errorCode.getMsg());
    }

    public static APIException exception0(Integer code, String msg) {
        return new APIException(code, msg);
    }
}
