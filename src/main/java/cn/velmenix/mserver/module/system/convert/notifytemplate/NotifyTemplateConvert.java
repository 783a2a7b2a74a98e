/*
 * Declares how notify templates move between create and update requests, the stored object, the
 * response and the export row, singly, as lists and as pages. The shared INSTANCE comes from
 * Mappers.getMapper when the interface is first initialized, and the two request overloads are
 * chosen by the argument's static type.
 */
package cn.velmenix.mserver.module.system.convert.notifytemplate;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notifytemplate.NotifyTemplateDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface NotifyTemplateConvert {

    NotifyTemplateConvert INSTANCE = Mappers.getMapper(NotifyTemplateConvert.class);

    NotifyTemplateDO convert(NotifyTemplateCreateReqVO bean);

    NotifyTemplateDO convert(NotifyTemplateUpdateReqVO bean);

    NotifyTemplateRespVO convert(NotifyTemplateDO bean);

    List<NotifyTemplateRespVO> convertList(List<NotifyTemplateDO> list);

    Page<NotifyTemplateRespVO> convertPage(Page<NotifyTemplateDO> page);

    /**
     * Named apart from convertList because both take List<NotifyTemplateDO>, and Java cannot
     * overload on return type alone.
     */
    List<NotifyTemplateExcelVO> convertList02(List<NotifyTemplateDO> list);

}
