/*
 * Around advice for methods annotated with @PreAuthenticated: it throws APIException with the 401
 * code when the context holds no LoginUser, and otherwise runs the method and returns its result
 * unchanged.
 */
package cn.velmenix.mserver.framework.security.core.aop;

import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.framework.security.core.annotation.PreAuthenticated;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 拒绝未登录用户调用 {@link PreAuthenticated} 方法
 */
@Aspect
public class PreAuthenticatedAspect {

    /**
     * The pointcut binds the annotation by parameter name, so the method parameter must stay named
     * preAuthenticated.
     */
    @Around("@annotation(preAuthenticated)")
    public Object around(ProceedingJoinPoint joinPoint, PreAuthenticated preAuthenticated) throws Throwable {
        if (SecurityUtils.getLoginUser() == null) {
            throw ServiceExceptionUtil.exception(GlobalErrorCode.UNAUTHORIZED);
        }
        return joinPoint.proceed();
    }
}
