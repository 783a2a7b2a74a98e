/*
 * Reads the tenant id header once per request into TenantContextHolder for code further down the
 * chain, and always clears it afterwards.
 */
package cn.velmenix.mserver.framework.tenant.core.web;

import cn.velmenix.mserver.framework.tenant.core.context.TenantContextHolder;
import cn.hutool.core.util.NumberUtil;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 从请求头 tenant-id 设置当前租户，请求结束后清理
 */
@Component
public class TenantContextWebFilter extends OncePerRequestFilter {

    private static final String HEADER_TENANT_ID = "tenant-id";

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String tenantId = request.getHeader(HEADER_TENANT_ID);
        // A missing or non-numeric header leaves the tenant unset, e.g. "abc" is ignored while
        // "12" sets 12.
        if (NumberUtil.isLong(tenantId)) {
            TenantContextHolder.setTenantId(Long.valueOf(tenantId));
        }
        try {
            chain.doFilter(request, response);
        } finally {
            // Clearing in finally stops a pooled thread from carrying this tenant into the next
            // request, even when the chain throws.
            TenantContextHolder.clear();
        }
    }
}
