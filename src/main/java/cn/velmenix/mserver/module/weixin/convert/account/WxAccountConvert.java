/*
 * Declares the MapStruct mapping between WxAccount save/response VOs and the WxAccountDO data
 * object, covering single objects, lists, pages and a reduced id-and-name list form.
 */
package cn.velmenix.mserver.module.weixin.convert.account;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountRespVO;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountSaveReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountSimpleRespVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.account.WxAccountDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface WxAccountConvert {

    /**
     * MapStruct's Mappers.getMapper loads the generated class named after this interface plus
     * "Impl", here WxAccountConvertImpl.
     */
    WxAccountConvert INSTANCE = Mappers.getMapper(WxAccountConvert.class);

    WxAccountDO convert(WxAccountSaveReqVO bean);

    WxAccountRespVO convert(WxAccountDO bean);

    List<WxAccountRespVO> convertList(List<WxAccountDO> list);

    Page<WxAccountRespVO> convertPage(Page<WxAccountDO> page);

    /**
     * Yields the slimmer WxAccountSimpleRespVO per element rather than the full response VO.
     */
    List<WxAccountSimpleRespVO> convertList02(List<WxAccountDO> list);
}
