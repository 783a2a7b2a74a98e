/*
 * Abstract base for contributors of URL authorization rules: subclasses receive the request
 * registry and can build full paths by prefixing the admin or app API prefix held in
 * WebProperties.
 */
package cn.velmenix.mserver.framework.security.config;

import cn.velmenix.mserver.framework.web.config.WebProperties;

import javax.annotation.Resource;

import org.springframework.core.Ordered;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;

/** url 的一些客户端的配置，会自动拼接到 url 上 */
public abstract class AuthorizeRequestsCustomizer
        implements Customizer<
                ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry>,
        Ordered {
  @Resource private WebProperties webProperties;

  /**
   * Plain string concatenation, so the path must supply its own leading separator if the
   * configured prefix has no trailing one.
   */
  protected String buildAdminApi(String path) {
    return webProperties.getAdminApi().getPrefix() + path;
  }

  protected String buildAppApi(String path) {
    return webProperties.getAppApi().getPrefix() + path;
  }

  @Override
  public int getOrder() {
    return 0;
  }
}
