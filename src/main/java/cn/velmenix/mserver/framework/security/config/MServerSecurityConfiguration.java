/*
 * Builds the Spring Security setup for stateless token login. It registers the token helper, the
 * permission checker under bean name "ss" for method-security expressions, and the aspect behind
 * @PreAuthenticated. The filter chain turns off CSRF and sessions, and permits the URLs of
 * @PermitAll handler methods and the configured URLs. AuthorizeRequestsCustomizer beans can then
 * add rules in getOrder order, and every other request must be authenticated. The token filter
 * runs before the username/password filter, so the login user is already in the security context
 * when rules are checked.
 */
package cn.velmenix.mserver.framework.security.config;

import cn.velmenix.mserver.framework.security.core.aop.PreAuthenticatedAspect;
import cn.velmenix.mserver.framework.security.core.filter.MServerTokenAuthenticationFilter;
import cn.velmenix.mserver.framework.security.core.handler.AccessDeniedHandlerImpl;
import cn.velmenix.mserver.framework.security.core.handler.AuthenticationEntryPointImpl;
import cn.velmenix.mserver.framework.security.core.service.SecurityFrameworkService;
import cn.velmenix.mserver.framework.security.core.service.SecurityFrameworkServiceImpl;
import cn.velmenix.mserver.framework.security.core.token.TokenUtils;
import cn.velmenix.mserver.framework.web.config.WebProperties;
import cn.velmenix.mserver.module.system.api.oauth2.OAuth2TokenApi;
import cn.velmenix.mserver.module.system.service.menu.MenuService;
import cn.velmenix.mserver.module.system.service.permission.PermissionService;
import cn.velmenix.mserver.module.system.service.role.RoleService;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.security.PermitAll;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * Spring Security 配置：无状态的 token 认证，{@code @PermitAll} 与 permitAllUrls 放行，其余需登录
 */
@Configuration
@EnableConfigurationProperties({MServerSecurityProperties.class, WebProperties.class})
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class MServerSecurityConfiguration {

    @Bean
    public TokenUtils tokenUtils(MServerSecurityProperties securityProperties) {
        return new TokenUtils(securityProperties);
    }

    // Expressions in @PreAuthorize refer to this bean as @ss, so renaming it breaks every such
    // expression.
    @Bean("ss")
    public SecurityFrameworkService securityFrameworkService(PermissionService permissionService,
                                                             RoleService roleService, MenuService menuService) {
        return new SecurityFrameworkServiceImpl(permissionService, roleService, menuService);
    }

    @Bean
    public PreAuthenticatedAspect preAuthenticatedAspect() {
        return new PreAuthenticatedAspect();
    }

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http, MServerSecurityProperties securityProperties,
                                                   OAuth2TokenApi oauth2TokenApi, ApplicationContext applicationContext,
                                                   List<AuthorizeRequestsCustomizer> customizers) throws Exception {
        // With no CSRF check and no HTTP session, each request must carry its own token;
        // unauthenticated and denied requests go to the two handlers instead of Spring's defaults.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .exceptionHandling()
                .authenticationEntryPoint(new AuthenticationEntryPointImpl())
                .accessDeniedHandler(new AccessDeniedHandlerImpl());
        http.authorizeRequests(registry -> {
            // Permit rules must be registered before anyRequest(), because Spring Security refuses
            // matchers added after it and the first matching rule wins.
            registry.antMatchers(getPermitAllUrls(applicationContext).toArray(new String[0])).permitAll()
                    .antMatchers(securityProperties.getPermitAllUrls().toArray(new String[0])).permitAll();
            // Customizers run in ascending getOrder, e.g. order 0 before order 10, so the earlier
            // one's matchers win for the same URL.
            customizers.stream().sorted(Comparator.comparingInt(AuthorizeRequestsCustomizer::getOrder))
                    .forEach(customizer -> customizer.customize(registry));
            // Anything not matched above needs an authenticated principal, which the token filter
            // supplies.
            registry.anyRequest().authenticated();
        });
        // Runs before UsernamePasswordAuthenticationFilter so that the security context already
        // holds the login user when authorization runs.
        http.addFilterBefore(new MServerTokenAuthenticationFilter(securityProperties, oauth2TokenApi),
                UsernamePasswordAuthenticationFilter.class);
        return http.build();
    }

    /**
     * 所有 {@code @PermitAll} 方法的 URL
     */
    private Set<String> getPermitAllUrls(ApplicationContext applicationContext) {
        Set<String> urls = new HashSet<>();
        // Reads the registered MVC handler methods through the handler-mapping bean by name.
        applicationContext.getBean("requestMappingHandlerMapping", RequestMappingHandlerMapping.class)
                .getHandlerMethods().forEach((info, method) -> {
                    // Only method-level @PermitAll is checked; an annotation on the controller
                    // class alone adds no URLs.
                    if (method.hasMethodAnnotation(PermitAll.class)) {
                        // Every pattern of the mapping is added, and the set drops duplicates;
                        // antMatchers here match by path only, so the permission covers all HTTP
                        // methods on that path.
                        urls.addAll(info.getPatternValues());
                    }
                });
        return urls;
    }
}
