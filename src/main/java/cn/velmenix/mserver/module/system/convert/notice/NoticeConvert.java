/*
 * Declares the conversions between notice save requests, stored notices and response objects,
 * singly, as lists and as pages; callers use the shared INSTANCE, which Mappers.getMapper resolves
 * to the class implementing this interface.
 */
package cn.velmenix.mserver.module.system.convert.notice;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface NoticeConvert {

    NoticeConvert INSTANCE = Mappers.getMapper(NoticeConvert.class);

    NoticeDO convert(NoticeSaveReqVO bean);

    NoticeRespVO convert(NoticeDO bean);

    List<NoticeRespVO> convertList(List<NoticeDO> list);

    /**
     * Converts the element list and keeps the page counters as they are.
     */
    Page<NoticeRespVO> convertPage(Page<NoticeDO> page);

}
