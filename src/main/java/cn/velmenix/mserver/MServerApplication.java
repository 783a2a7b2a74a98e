/*
 * Starts the Spring Boot application, scanning components from this package down, with
 * annotation-driven caching enabled so cache annotations on beans take effect.
 */
package cn.velmenix.mserver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

/**
 * 管理后台服务的启动类
 */
@SpringBootApplication
@EnableCaching
public class MServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(MServerApplication.class, args);
    }
}
