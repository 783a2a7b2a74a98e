/*
 * Serialises an object with Hutool's JSONUtil and writes it straight to the servlet response with
 * the UTF-8 JSON content type, bypassing Spring's message converters.
 */
package cn.velmenix.mserver.framework.common.util;

import cn.hutool.extra.servlet.ServletUtil;
import cn.hutool.json.JSONUtil;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;

/**
 * Servlet 工具类
 */
public class ServletUtils {

    /**
     * 返回 JSON 字符串
     */
    public static void writeJSON(HttpServletResponse response, Object object) {
        ServletUtil.write(response, JSONUtil.toJsonStr(object), MediaType.APPLICATION_JSON_UTF8_VALUE);
    }
}
