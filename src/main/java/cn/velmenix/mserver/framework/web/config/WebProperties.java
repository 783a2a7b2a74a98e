/*
 * Binds the mserver.web settings; without configuration the admin API prefix is /admin-api and the
 * app API prefix is /app-api.
 */
package cn.velmenix.mserver.framework.web.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

import lombok.Data;

/**
 * Web 配置：管理后台与用户 App 的 API 前缀
 */
@ConfigurationProperties(prefix = "mserver.web")
@Data
public class WebProperties {

    private Api adminApi = new Api("/admin-api");

    private Api appApi = new Api("/app-api");

    @Data
    public static class Api {

        /**
         * API 前缀
         */
        private String prefix;

        /**
         * The no-argument constructor lets configuration binding create an Api before it sets the
         * prefix.
         */
        public Api() {
        }

        public Api(String prefix) {
            this.prefix = prefix;
        }
    }
}
