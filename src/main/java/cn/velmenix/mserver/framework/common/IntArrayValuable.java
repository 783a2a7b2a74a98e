package cn.velmenix.mserver.framework.common;

/**
 * 可生成 int 数组的接口
 */
public interface IntArrayValuable {

    /**
     * @return int 数组
     */
    int[] array();

}
