/*
 * Turns business exceptions and validation failures thrown from controllers into CommonResult
 * bodies. APIException keeps its own code and message, while binding and constraint failures
 * become code 400 with the failing detail appended to the standard message.
 */
package cn.velmenix.mserver.framework.web.core.handler;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.pojo.CommonResult;

import javax.validation.ConstraintViolationException;

import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理：业务异常与参数校验失败转为 CommonResult；权限异常留给 Spring Security 处理
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(APIException.class)
    public CommonResult<?> apiExceptionHandler(APIException ex) {
        return CommonResult.error(ex.getCode(), ex.getMsg());
    }

    /**
     * {@code @Valid} 校验 Body 或查询参数失败（MethodArgumentNotValidException 是 BindException 的子类）
     */
    @ExceptionHandler(BindException.class)
    public CommonResult<?> bindExceptionHandler(BindException ex) {
        // Only the first field error is reported, e.g. a pageNo below 1 gives "pageNo: " followed
        // by that constraint's message.
        FieldError fieldError = ex.getFieldError();
        // An object-level error has no field error, so the exception's full message is used
        // instead.
        String msg = fieldError == null ? ex.getMessage() : fieldError.getField() + ": " + fieldError.getDefaultMessage();
        return badRequest(msg);
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public CommonResult<?> constraintViolationExceptionHandler(ConstraintViolationException ex) {
        return badRequest(ex.getMessage());
    }

    /**
     * The detail is joined to the BAD_REQUEST message with ": " so the client sees both the
     * category and the cause.
     */
    private CommonResult<?> badRequest(String detail) {
        return CommonResult.error(GlobalErrorCode.BAD_REQUEST.getCode(),
                GlobalErrorCode.BAD_REQUEST.getMsg() + ": " + detail);
    }
}
