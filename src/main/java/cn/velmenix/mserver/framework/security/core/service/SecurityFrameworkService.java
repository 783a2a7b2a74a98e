package cn.velmenix.mserver.framework.security.core.service;

/** Security Framework 权限校验服务. */
public interface SecurityFrameworkService {

  // ========== 权限相关的方法 ==========

  /**
   * 判断是否有权限
   *
   * @param permission 权限
   * @return 是否
   */
  boolean hasPermission(String permission);

  /**
   * 判断是否有权限，任一一个即可
   *
   * @param permissions 权限列表
   * @return 是否
   */
  boolean hasAnyPermissions(String... permissions);

  /**
   * 判断是否有角色
   *
   * @param role 角色
   * @return 是否
   */
  boolean hasRole(String role);

  /**
   * 判断是否有角色，任一一个即可
   *
   * @param roles 角色数组
   * @return 是否
   */
  boolean hasAnyRoles(String... roles);

  // ========== scope 相关 ==========
  /**
   * 判断是否有 scope
   *
   * @param scope 范围
   * @return 是否
   */
  boolean hasScope(String scope);

  /**
   * 判断是否有 scope，任一一个即可
   *
   * @param scopes 范围数组
   * @return 是否
   */
  boolean hasAnyScopes(String... scopes);
}
