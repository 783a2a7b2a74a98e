/*
 * Paging request that defaults to page 1 with 10 rows; when validated, a null value or a value
 * below 1 is rejected, e.g. pageNo=0 fails.
 */
package cn.velmenix.mserver.framework.common.pojo;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageParam {

    @NotNull(message = "页码不能为空")
    @Min(value = 1, message = "页码最小值为 1")
    private Integer pageNo = 1;

    @NotNull(message = "每页条数不能为空")
    @Min(value = 1, message = "每页条数最小值为 1")
    private Integer pageSize = 10;

}
