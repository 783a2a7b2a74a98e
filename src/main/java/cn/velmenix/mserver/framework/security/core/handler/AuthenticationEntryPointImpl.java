/*
 * Handles requests that reach a protected resource without authentication by writing a JSON
 * CommonResult with GlobalErrorCode.UNAUTHORIZED; unlike the access-denied handler it logs
 * nothing.
 */
package cn.velmenix.mserver.framework.security.core.handler;

import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.pojo.CommonResult;
import cn.velmenix.mserver.framework.common.util.ServletUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/** Spring Security 认证失败的处理类，用于处理匿名访问无权限资源时的异常 */
public class AuthenticationEntryPointImpl implements AuthenticationEntryPoint {

  private static final Logger log = LoggerFactory.getLogger(AuthenticationEntryPointImpl.class);

  /**
   * The authentication exception is ignored, so every cause of failure, such as a missing or
   * rejected token, produces the same body.
   */
  @Override
  public void commence(
      HttpServletRequest request,
      HttpServletResponse response,
      AuthenticationException authException) {
    // 返回 401
    ServletUtils.writeJSON(response, CommonResult.builder(GlobalErrorCode.UNAUTHORIZED));
  }
}
