/*
 * Servlet filter, run once per request, that reads a token using the configured header name via
 * SecurityUtils, checks it with OAuth2TokenApi and, when the check succeeds, stores a LoginUser
 * built from the result for the rest of the request. A missing, blank or rejected token still lets
 * the request continue without a user, so access decisions fall to later security handling.
 */
package cn.velmenix.mserver.framework.security.core.filter;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.pojo.CommonResult;
import cn.velmenix.mserver.framework.common.util.ServletUtils;
import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.velmenix.mserver.framework.security.core.dal.LoginUser;
import cn.velmenix.mserver.framework.security.core.token.SecurityUtils;
import cn.velmenix.mserver.module.system.api.oauth2.OAuth2TokenApi;
import cn.velmenix.mserver.module.system.api.oauth2.dto.OAuth2AccessTokenCheckRespDTO;
import cn.hutool.core.util.StrUtil;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.filter.OncePerRequestFilter;

/** mserver token 过滤器，验证 token 的有效性 */
public class MServerTokenAuthenticationFilter extends OncePerRequestFilter {
    final MServerSecurityProperties properties;

    final OAuth2TokenApi authApi;

    @Override
    protected void doFilterInternal(
            HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        // 查询 token
        String token = SecurityUtils.getToken(request, properties.getTokenHeader());
        if (StrUtil.isNotBlank(token)) {
            try {
                LoginUser loginUser = checkAccessTokenAndBuildLoginUser(token);
                // 若有，则添加到登陆信息中
                if (loginUser != null) {
                    SecurityUtils.setLoginUser(loginUser, request);
                }
            } catch (APIException ex) {
                // 访问异常，返回异常信息
                ServletUtils.writeJSON(response, CommonResult.error(ex.getCode(), ex.getMsg()));
                // Returning without calling the chain ends the request here, with the error body
                // already written.
                return;
            }
        }
        // Reached with no token, a rejected token or a valid one, so anonymous requests still
        // reach the authorization rules.
        filterChain.doFilter(request, response);
    }

    private LoginUser checkAccessTokenAndBuildLoginUser(String token) {
        try {
            // 验证 token
            OAuth2AccessTokenCheckRespDTO authRespDTO = authApi.checkAccessToken(token);
            // A null check result is treated like an invalid token, and no user is set.
            if (authRespDTO == null) {
                return null;
            }
            // 构建登陆用户信息
            return new LoginUser()
                    .setId(authRespDTO.getUserId())
                    .setClientId(authRespDTO.getClientId())
                    .setTenantId(authRespDTO.getTenantId());
        } catch (APIException ex) {
            // Rejection by the token API is swallowed and reported as no user rather than as an
            // error response.
            return null;
        }
    }


    public MServerTokenAuthenticationFilter(
            MServerSecurityProperties properties, OAuth2TokenApi authApi) {
        this.properties = properties;
        this.authApi = authApi;
    }

}
