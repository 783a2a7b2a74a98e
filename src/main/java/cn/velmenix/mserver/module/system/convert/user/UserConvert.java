/*
 * Declares the MapStruct mapper between user requests, UserDO, response views and spreadsheet
 * rows; MapStruct generates the copying code and matches properties by name.
 */
package cn.velmenix.mserver.module.system.convert.user;

import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserRespVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserConvert {

    /**
     * Loaded by Mappers.getMapper as the generated implementation; callers share this one
     * instance.
     */
    UserConvert INSTANCE = Mappers.getMapper(UserConvert.class);

    UserDO convert(UserCreateReqVO bean);

    UserDO convert(UserUpdateReqVO bean);

    UserRespVO convert(UserDO bean);

    List<UserRespVO> convertList(List<UserDO> list);

    /**
     * UserExcelVO declares fewer fields than UserRespVO, so the export rows leave out id, status,
     * department, remark and creation time.
     */
    List<UserExcelVO> convertList02(List<UserDO> list);

}
