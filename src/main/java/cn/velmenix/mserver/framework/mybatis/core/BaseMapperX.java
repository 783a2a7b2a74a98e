/*
 * Adds a paged select to MyBatis-Plus mappers that takes the shared PageParam and returns the
 * shared Page instead of the library's page type.
 */
package cn.velmenix.mserver.framework.mybatis.core;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.pojo.PageParam;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.PageDTO;

/**
 * 在 MyBatis Plus 的 BaseMapper 上，加上分页查询，返回通用的 {@link Page}
 */
public interface BaseMapperX<T> extends BaseMapper<T> {

    default Page<T> selectPage(PageParam pageParam, Wrapper<T> queryWrapper) {
        // Page numbers start at 1 in both PageParam and PageDTO, so no offset shift is needed; the
        // pagination interceptor fills records and total.
        PageDTO<T> mpPage = selectPage(new PageDTO<>(pageParam.getPageNo(), pageParam.getPageSize()), queryWrapper);
        Page<T> page = new Page<>();
        page.setList(mpPage.getRecords());
        page.setNo(mpPage.getCurrent());
        page.setSize(mpPage.getSize());
        page.setTotal(mpPage.getTotal());
        // Derived from total and size, e.g. total 25 with size 10 gives 3.
        page.setTotalPage(mpPage.getPages());
        return page;
    }
}
