/*
 * Implements WxUserConvert with hand-written field copies. Both single-object converters move the
 * same fifteen fields, from id through appId, into a new target object. convertList maps each
 * element through the DO-to-response convert, and convertPage reuses convertList for the content
 * while copying the paging counters. A null argument to any method yields null.
 */
package cn.velmenix.mserver.module.weixin.convert.user;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserRespVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;

import java.util.ArrayList;
import java.util.List;

public class WxUserConvertImpl implements WxUserConvert {

    @Override
    public WxUserDO convert(WxUserSaveReqVO bean) {
        // A null save VO maps to a null DO instead of an empty one.
        if ( bean == null ) {
            return null;
        }

        WxUserDO wxUserDO = new WxUserDO();

        // Carrying the id lets an update target an existing row; for a create it is simply
        // whatever the VO holds, often null.
        wxUserDO.setId( bean.getId() );
        wxUserDO.setOpenid( bean.getOpenid() );
        wxUserDO.setSubscribeStatus( bean.getSubscribeStatus() );
        wxUserDO.setSubscribeTime( bean.getSubscribeTime() );
        wxUserDO.setUnsubscribeTime( bean.getUnsubscribeTime() );
        wxUserDO.setNickname( bean.getNickname() );
        wxUserDO.setHeadImageUrl( bean.getHeadImageUrl() );
        wxUserDO.setLanguage( bean.getLanguage() );
        wxUserDO.setCountry( bean.getCountry() );
        wxUserDO.setProvince( bean.getProvince() );
        wxUserDO.setCity( bean.getCity() );
        wxUserDO.setRemark( bean.getRemark() );
        // The tagIds value is passed through the setter as it comes from the getter, with no
        // conversion in between.
        wxUserDO.setTagIds( bean.getTagIds() );
        wxUserDO.setAccountId( bean.getAccountId() );
        // accountId and appId are both copied, so the DO carries both references to its account.
        wxUserDO.setAppId( bean.getAppId() );

        return wxUserDO;
    }

    @Override
    public WxUserRespVO convert(WxUserDO bean) {
        if ( bean == null ) {
            return null;
        }

        // Uses exactly the fields the save VO carries, so a response round-trips every value the
        // admin can submit.
        WxUserRespVO wxUserRespVO = new WxUserRespVO();

        wxUserRespVO.setId( bean.getId() );
        wxUserRespVO.setOpenid( bean.getOpenid() );
        wxUserRespVO.setSubscribeStatus( bean.getSubscribeStatus() );
        wxUserRespVO.setSubscribeTime( bean.getSubscribeTime() );
        wxUserRespVO.setUnsubscribeTime( bean.getUnsubscribeTime() );
        wxUserRespVO.setNickname( bean.getNickname() );
        wxUserRespVO.setHeadImageUrl( bean.getHeadImageUrl() );
        wxUserRespVO.setLanguage( bean.getLanguage() );
        wxUserRespVO.setCountry( bean.getCountry() );
        wxUserRespVO.setProvince( bean.getProvince() );
        wxUserRespVO.setCity( bean.getCity() );
        wxUserRespVO.setRemark( bean.getRemark() );
        wxUserRespVO.setTagIds( bean.getTagIds() );
        wxUserRespVO.setAccountId( bean.getAccountId() );
        wxUserRespVO.setAppId( bean.getAppId() );

        return wxUserRespVO;
    }

    @Override
    public List<WxUserRespVO> convertList(List<WxUserDO> list) {
        if ( list == null ) {
            return null;
        }

        // One output element per input element in the same order; null elements stay null.
        List<WxUserRespVO> list1 = new ArrayList<WxUserRespVO>( list.size() );
        for ( WxUserDO wxUserDO : list ) {
            list1.add( convert( wxUserDO ) );
        }

        return list1;
    }

    @Override
    public Page<WxUserRespVO> convertPage(Page<WxUserDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<WxUserRespVO> page1 = new Page<WxUserRespVO>();

        // The content list is converted element-wise, while the counters below are copied without
        // any check that they match the list length.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }
}
