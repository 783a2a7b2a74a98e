/*
 * MyBatis type handler that stores a List<Long> column as JSON text; on read, Hutool converts each
 * element to Long, so small numbers do not come back as Integer.
 */
package cn.velmenix.mserver.framework.mybatis.core.type;

import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.handlers.AbstractJsonTypeHandler;

import java.util.List;

/**
 * List&lt;Long&gt; 与一列 JSON 数组（如 [1,2]）之间的转换；元素读回时仍为 Long
 */
public class LongListTypeHandler extends AbstractJsonTypeHandler<List<Long>> {

    @Override
    protected List<Long> parse(String json) {
        // For example, the text [1,2] becomes a list of 1L and 2L.
        return JSONUtil.toList(json, Long.class);
    }

    @Override
    protected String toJson(List<Long> list) {
        return JSONUtil.toJsonStr(list);
    }
}
