/*
 * Stream-based converters from a collection to a list, a set or a map keyed by a function; a null
 * or empty input gives an empty result without running the function.
 */
package cn.velmenix.mserver.framework.common.util;

import cn.hutool.core.collection.CollUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Collection 工具类
 */
public class CollectionUtils {

    public static <T, U> List<U> convertList(Collection<T> from, Function<T, U> func) {
        if (CollUtil.isEmpty(from)) {
            // The empty collections returned here are immutable, so callers must not add to them.
            return Collections.emptyList();
        }
        return from.stream().map(func).collect(Collectors.toList());
    }

    public static <T, U> Set<U> convertSet(Collection<T> from, Function<T, U> func) {
        if (CollUtil.isEmpty(from)) {
            return Collections.emptySet();
        }
        // Duplicate mapped values collapse, e.g. two roles with the same code give one entry.
        return from.stream().map(func).collect(Collectors.toSet());
    }

    public static <T, K> Map<K, T> convertMap(Collection<T> from, Function<T, K> keyFunc) {
        if (CollUtil.isEmpty(from)) {
            return Collections.emptyMap();
        }
        // On duplicate keys the first element met in iteration order is kept, instead of
        // Collectors.toMap throwing IllegalStateException.
        return from.stream().collect(Collectors.toMap(keyFunc, Function.identity(), (v1, v2) -> v1));
    }
}
