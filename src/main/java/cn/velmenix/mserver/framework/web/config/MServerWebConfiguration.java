/*
 * Prefixes the routes of @RestController classes by package: controllers under a controller.admin
 * package get the admin prefix and those under controller.app get the app prefix, both read from
 * WebProperties.
 */
package cn.velmenix.mserver.framework.web.config;

import javax.annotation.Resource;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 为 controller.admin 与 controller.app 包下的 Controller 加上各自的 API 前缀
 */
@Configuration
@EnableConfigurationProperties(WebProperties.class)
public class MServerWebConfiguration implements WebMvcConfigurer {

    @Resource
    private WebProperties webProperties;

    @Override
    public void configurePathMatch(PathMatchConfigurer configurer) {
        configurePathMatch(configurer, webProperties.getAdminApi(), "**.controller.admin.**");
        configurePathMatch(configurer, webProperties.getAppApi(), "**.controller.app.**");
    }

    private void configurePathMatch(PathMatchConfigurer configurer, WebProperties.Api api, String controllerPackage) {
        // The dot separator makes ant patterns work on package names, so "**.controller.admin.**"
        // matches a package such as "a.b.controller.admin.auth".
        AntPathMatcher antPathMatcher = new AntPathMatcher(".");
        // Classes without @RestController, or outside both patterns, keep their paths; only the
        // class's own package name is tested.
        configurer.addPathPrefix(api.getPrefix(), clazz -> clazz.isAnnotationPresent(RestController.class)
                && antPathMatcher.match(controllerPackage, clazz.getPackage().getName()));
    }
}
