/*
 * Paging result filled by BaseMapperX.selectPage: the current page's rows, page number, page size,
 * total row count and total page count.
 */
package cn.velmenix.mserver.framework.common.pojo;

import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class Page<T> {

    private List<T> list;

    /**
     * 页码，从 1 开始
     */
    private Long no;

    /**
     * 每页条数
     */
    private Long size;

    private Long total;

    private Long totalPage;

}
