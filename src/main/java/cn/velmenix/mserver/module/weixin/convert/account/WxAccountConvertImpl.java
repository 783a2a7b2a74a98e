/*
 * Implements WxAccountConvert by copying fields by hand, with no framework involved at run time.
 * Single-object converters copy the same nine fields between a save VO or DO and a fresh target.
 * The list and page converters build on the single-object convert, and convertList02 builds on a
 * protected helper that copies only id and name. Every method returns null when its argument is
 * null instead of throwing.
 */
package cn.velmenix.mserver.module.weixin.convert.account;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountRespVO;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountSaveReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountSimpleRespVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.account.WxAccountDO;

import java.util.ArrayList;
import java.util.List;

public class WxAccountConvertImpl implements WxAccountConvert {

    @Override
    public WxAccountDO convert(WxAccountSaveReqVO bean) {
        // Null in gives null out, so callers chaining converters need no null checks of their own.
        if ( bean == null ) {
            return null;
        }

        WxAccountDO wxAccountDO = new WxAccountDO();

        // The id is copied too, so the same mapping serves both new records (id null) and updates
        // of existing ones.
        wxAccountDO.setId( bean.getId() );
        wxAccountDO.setName( bean.getName() );
        wxAccountDO.setAccount( bean.getAccount() );
        wxAccountDO.setAppId( bean.getAppId() );
        wxAccountDO.setAppSecret( bean.getAppSecret() );
        wxAccountDO.setToken( bean.getToken() );
        wxAccountDO.setAesKey( bean.getAesKey() );
        wxAccountDO.setQrCodeUrl( bean.getQrCodeUrl() );
        wxAccountDO.setRemark( bean.getRemark() );

        return wxAccountDO;
    }

    @Override
    public WxAccountRespVO convert(WxAccountDO bean) {
        if ( bean == null ) {
            return null;
        }

        // The response holds the same nine fields as the save VO, including appSecret, token and
        // aesKey.
        WxAccountRespVO wxAccountRespVO = new WxAccountRespVO();

        wxAccountRespVO.setId( bean.getId() );
        wxAccountRespVO.setName( bean.getName() );
        wxAccountRespVO.setAccount( bean.getAccount() );
        wxAccountRespVO.setAppId( bean.getAppId() );
        wxAccountRespVO.setAppSecret( bean.getAppSecret() );
        wxAccountRespVO.setToken( bean.getToken() );
        wxAccountRespVO.setAesKey( bean.getAesKey() );
        wxAccountRespVO.setQrCodeUrl( bean.getQrCodeUrl() );
        wxAccountRespVO.setRemark( bean.getRemark() );

        return wxAccountRespVO;
    }

    @Override
    public List<WxAccountRespVO> convertList(List<WxAccountDO> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input, so a 20-element list fills without resizing; a null element becomes
        // a null entry, not a skipped one.
        List<WxAccountRespVO> list1 = new ArrayList<WxAccountRespVO>( list.size() );
        for ( WxAccountDO wxAccountDO : list ) {
            list1.add( convert( wxAccountDO ) );
        }

        return list1;
    }

    @Override
    public Page<WxAccountRespVO> convertPage(Page<WxAccountDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<WxAccountRespVO> page1 = new Page<WxAccountRespVO>();

        // A page whose list is null keeps a null list, because convertList passes null through.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        // Paging metadata is copied as is, so a page with total=45, size=10 keeps totalPage from
        // the source rather than recomputing it.
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    @Override
    public List<WxAccountSimpleRespVO> convertList02(List<WxAccountDO> list) {
        if ( list == null ) {
            return null;
        }

        List<WxAccountSimpleRespVO> list1 = new ArrayList<WxAccountSimpleRespVO>( list.size() );
        for ( WxAccountDO wxAccountDO : list ) {
            list1.add( wxAccountDOToWxAccountSimpleRespVO( wxAccountDO ) );
        }

        return list1;
    }

    /**
     * Only id and name reach the simple VO; all other account fields are left unset.
     */
    protected WxAccountSimpleRespVO wxAccountDOToWxAccountSimpleRespVO(WxAccountDO wxAccountDO) {
        if ( wxAccountDO == null ) {
            return null;
        }

        WxAccountSimpleRespVO wxAccountSimpleRespVO = new WxAccountSimpleRespVO();

        wxAccountSimpleRespVO.setId( wxAccountDO.getId() );
        wxAccountSimpleRespVO.setName( wxAccountDO.getName() );

        return wxAccountSimpleRespVO;
    }
}
