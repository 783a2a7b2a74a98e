/*
 * Declares MapStruct conversions for role-menu records: request objects into RoleMenuDO, and
 * RoleMenuDO into response objects, lists, pages and Excel rows. RoleMenuConvertImpl in the same
 * package supplies the method bodies behind INSTANCE.
 */
package cn.velmenix.mserver.module.system.convert.rolemenu;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuRespVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RoleMenuConvert {


    RoleMenuConvert INSTANCE = Mappers.getMapper(RoleMenuConvert.class);

    RoleMenuDO convert(RoleMenuCreateReqVO createReqVO);

    RoleMenuDO convert(RoleMenuUpdateReqVO updateReqVO);

    RoleMenuRespVO convert(RoleMenuDO roleMenuDO);

    List<RoleMenuRespVO> convertList(List<RoleMenuDO> list);

    Page<RoleMenuRespVO> convertPage(Page<RoleMenuDO> page);

    /**
     * Named convertList02 because convertList already takes a List<RoleMenuDO>, and Java cannot
     * overload on return type alone, so the Excel variant needs another name.
     */
    List<RoleMenuExcelVO> convertList02(List<RoleMenuDO> list);

}
