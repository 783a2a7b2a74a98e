/*
 * Answers requests from an authenticated user who lacks permission: it logs a warning with the
 * request URI, the current login user id and the exception, then writes a JSON CommonResult
 * carrying GlobalErrorCode.FORBIDDEN to the response.
 */
package cn.velmenix.mserver.framework.security.core.handler;

import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.pojo.CommonResult;
import cn.velmenix.mserver.framework.common.util.ServletUtils;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * Spring Security Access Denied 处理器，用于处理无权限时的异常
 */
public class AccessDeniedHandlerImpl implements AccessDeniedHandler {


    private static final Logger log = LoggerFactory.getLogger(AccessDeniedHandlerImpl.class);

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException e) throws IOException, ServletException {
        // Passing e as the last argument after two placeholders makes SLF4J log its stack trace
        // instead of formatting it into the message.
        log.warn("[commence][访问 URL({}) 时，用户({}) 权限不够]", request.getRequestURI(), SecurityUtils.getLoginUserId(), e);
        // 返回 403
        ServletUtils.writeJSON(response, CommonResult.builder(GlobalErrorCode.FORBIDDEN));
    }
}
