/*
 * Lists client kinds, each with a numeric id and a short string value, and exposes all ids as an
 * int array through IntArrayValuable.
 */
package cn.velmenix.mserver.framework.security.core.enums;

import cn.velmenix.mserver.framework.common.IntArrayValuable;

import java.util.Arrays;

/** 客户端类型 */
public enum ClientType implements IntArrayValuable {
  /** default client */
  CLIENT_DEFAULT(1, "default"),
  /** IOS */
  CLIENT_IOS(2, "ios"),
  /** Android */
  CLIENT_ANDROID(3, "android"),
  /** 微信 */
  CLIENT_WX(4, "wx");

  Integer id;
  String value;

  /**
   * Ids in declaration order, {1, 2, 3, 4}, built once when the enum class initialises.
   */
  public static final int[] ARRAYS = Arrays.stream(values()).mapToInt(ClientType::getId).toArray();

  ClientType(Integer id, String value) {
    this.id = id;
    this.value = value;
  }

  @Override
  public int[] array() {
    return ARRAYS;
  }

  public Integer getId() {
    return id;
  }

  public String getValue() {
    return value;
  }
}
