/*
 * Expiry check against the system clock; the comparison is strict, so a time equal to now is not
 * yet expired.
 */
package cn.velmenix.mserver.framework.common.util;

import java.time.LocalDateTime;

/**
 * 时间工具类
 */
public class DateUtils {

    /**
     * 是否已过期：time 早于当前时间
     */
    public static boolean isExpired(LocalDateTime time) {
        return LocalDateTime.now().isAfter(time);
    }
}
