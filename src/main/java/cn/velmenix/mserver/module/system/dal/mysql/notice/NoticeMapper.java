package cn.velmenix.mserver.module.system.dal.mysql.notice;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticePageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import org.apache.ibatis.annotations.Mapper;

/**
 * Pages NoticeDO rows through BaseMapperX, highest id first.
 */
@Mapper
public interface NoticeMapper extends BaseMapperX<NoticeDO> {

    /**
     * reqVO is handed to BaseMapperX.selectPage, and the wrapper adds only the descending id
     * order, with no filter.
     */
    default Page<NoticeDO> selectPage(NoticePageReqVO reqVO) {
        return selectPage(reqVO, Wrappers.lambdaQuery(NoticeDO.class).orderByDesc(NoticeDO::getId));
    }
}
