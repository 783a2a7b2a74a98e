/*
 * Holds the current tenant id per thread; a value stays on a pooled thread until clear() is
 * called, so every set must be paired with a clear.
 */
package cn.velmenix.mserver.framework.tenant.core.context;

/**
 * 当前线程的租户编号
 */
public class TenantContextHolder {

    private static final ThreadLocal<Long> TENANT_ID = new ThreadLocal<>();

    public static Long getTenantId() {
        return TENANT_ID.get();
    }

    public static void setTenantId(Long tenantId) {
        TENANT_ID.set(tenantId);
    }

    public static void clear() {
        TENANT_ID.remove();
    }
}
