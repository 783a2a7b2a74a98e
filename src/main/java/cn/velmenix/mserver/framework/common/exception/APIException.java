/*
 * Unchecked exception that carries a numeric code and a message; the message also becomes the
 * exception's own message, so logs show it too.
 */
package cn.velmenix.mserver.framework.common.exception;

/**
 * 业务逻辑异常，携带错误码与提示
 */
public class APIException extends RuntimeException {

    private final Integer code;

    private final String msg;

    public APIException(Integer code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
