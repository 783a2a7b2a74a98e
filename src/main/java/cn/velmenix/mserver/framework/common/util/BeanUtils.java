/*
 * Null-tolerant wrapper over Hutool's BeanUtil.toBean that copies same-named properties into a new
 * instance of the target class.
 */
package cn.velmenix.mserver.framework.common.util;

import cn.hutool.core.bean.BeanUtil;

/**
 * Bean 工具类
 */
public class BeanUtils {

    /**
     * 复制同名属性到新的 targetClass 对象；source 为 null 时返回 null
     */
    public static <T> T toBean(Object source, Class<T> targetClass) {
        return source == null ? null : BeanUtil.toBean(source, targetClass);
    }
}
