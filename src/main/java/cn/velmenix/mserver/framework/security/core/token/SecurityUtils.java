/*
 * Helpers around Spring Security's thread-bound context: they read a bearer token from a header,
 * store a LoginUser as the authenticated principal and read it back. setLoginUser must run earlier
 * in the same request, as in a filter, before checks call getLoginUser; reads return null when
 * nothing was stored or the principal is some other type.
 */
package cn.velmenix.mserver.framework.security.core.token;

import cn.velmenix.mserver.framework.security.core.dal.LoginUser;
import cn.hutool.core.util.StrUtil;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;

/**
 * 安全服务工具类
 */
public class SecurityUtils {

    private static final String AUTHORIZATION_BEARER = "Bearer ";

    /**
     * 从请求头中获得 token，去掉开头的 "Bearer "
     *
     * @param request    请求
     * @param headerName 认证 Token 对应的 Header 名字
     * @return token，没有时为 null
     */
    public static String getToken(HttpServletRequest request, String headerName) {
        String token = request.getHeader(headerName);
        if (StrUtil.isBlank(token)) {
            return null;
        }
        // Only the exact-case prefix "Bearer " with one space is removed; e.g. "Bearer abc " gives
        // "abc", while a header without the prefix is only trimmed.
        return StrUtil.removePrefix(token, AUTHORIZATION_BEARER).trim();
    }

    /**
     * 设置当前登录用户
     */
    public static void setLoginUser(LoginUser loginUser, HttpServletRequest request) {
        // The constructor that takes authorities marks the token authenticated, which the
        // authenticated() rule needs; credentials are null because no password is kept.
        UsernamePasswordAuthenticationToken authentication =
                new UsernamePasswordAuthenticationToken(loginUser, null, Collections.emptyList());
        // The details record the request's remote address and session id.
        authentication.setDetails(new WebAuthenticationDetailsSource().buildDetails(request));
        SecurityContextHolder.getContext().setAuthentication(authentication);
    }

    /**
     * @return 当前登录用户，未登录时为 null
     */
    public static LoginUser getLoginUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // The anonymous filter can place a string principal in the context, so the type check
        // avoids a ClassCastException and reports not logged in.
        if (authentication == null || !(authentication.getPrincipal() instanceof LoginUser)) {
            return null;
        }
        return (LoginUser) authentication.getPrincipal();
    }

    /**
     * @return 当前登录用户编号，未登录时为 null
     */
    public static Long getLoginUserId() {
        LoginUser loginUser = getLoginUser();
        return loginUser != null ? loginUser.getId() : null;
    }
}
