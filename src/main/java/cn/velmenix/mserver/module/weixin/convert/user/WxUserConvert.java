/*
 * Declares the MapStruct mapping between WxUser save/response VOs and WxUserDO, including list and
 * page forms used by the admin controller.
 */
package cn.velmenix.mserver.module.weixin.convert.user;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserRespVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface WxUserConvert {

    /**
     * Shared stateless mapper that Mappers.getMapper resolves to WxUserConvertImpl.
     */
    WxUserConvert INSTANCE = Mappers.getMapper(WxUserConvert.class);

    WxUserDO convert(WxUserSaveReqVO bean);

    WxUserRespVO convert(WxUserDO bean);

    List<WxUserRespVO> convertList(List<WxUserDO> list);

    Page<WxUserRespVO> convertPage(Page<WxUserDO> page);

}
