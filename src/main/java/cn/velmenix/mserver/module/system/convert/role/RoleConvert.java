/*
 * Declares MapStruct mappings between role create and update requests, RoleDO and role responses.
 * Mappers.getMapper finds the implementation class by naming convention, and callers share it
 * through INSTANCE.
 */
package cn.velmenix.mserver.module.system.convert.role;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleRespVO;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RoleConvert {

    RoleConvert INSTANCE = Mappers.getMapper(RoleConvert.class);

    RoleDO convert(RoleCreateReqVO createReqVO);

    /**
     * Copies the id from the update request, so the resulting RoleDO names the role it refers to.
     */
    @Mapping(target = "id", source = "id")
    RoleDO convert(RoleUpdateReqVO updateReqVO);

    @Mapping(target = "id", source = "id")
    RoleRespVO convert(RoleDO roleDO);

    List<RoleRespVO> convertList(List<RoleDO> list);

    Page<RoleRespVO> convertPage(Page<RoleDO> page);

}
