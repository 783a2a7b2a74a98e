/*
 * Immutable code-and-message pair; Lombok supplies the constructor and getters, and no setters
 * since both fields are final.
 */
package cn.velmenix.mserver.framework.common.exception;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 错误码对象：code 与提示 msg
 */
@Data
@AllArgsConstructor
public class ErrorCode {

    private final Integer code;

    private final String msg;

}
