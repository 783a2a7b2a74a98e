/*
 * Declares how notify messages move between create and update requests, the stored object, the
 * response and the export row, singly, as lists and as pages. The two overloads that build a
 * NotifyMessageDO are chosen by the argument's static type, so a bare null needs a cast.
 */
package cn.velmenix.mserver.module.system.convert.notifymessage;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notifymessage.NotifyMessageDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface NotifyMessageConvert {

    NotifyMessageConvert INSTANCE = Mappers.getMapper(NotifyMessageConvert.class);

    NotifyMessageDO convert(NotifyMessageCreateReqVO bean);

    NotifyMessageDO convert(NotifyMessageUpdateReqVO bean);

    NotifyMessageRespVO convert(NotifyMessageDO bean);

    List<NotifyMessageRespVO> convertList(List<NotifyMessageDO> list);

    Page<NotifyMessageRespVO> convertPage(Page<NotifyMessageDO> page);

    /**
     * Named apart from convertList because both take List<NotifyMessageDO>, and Java cannot
     * overload on return type alone.
     */
    List<NotifyMessageExcelVO> convertList02(List<NotifyMessageDO> list);

}
