/*
 * Two status codes shared by entities, where 0 means enabled and 1 disabled; queries compare
 * status columns against getStatus().
 */
package cn.velmenix.mserver.framework.common.enums;

/**
 * 通用状态枚举
 */
public enum CommonStatusEnum {

    ENABLE(0),
    DISABLE(1);

    private final Integer status;

    CommonStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
