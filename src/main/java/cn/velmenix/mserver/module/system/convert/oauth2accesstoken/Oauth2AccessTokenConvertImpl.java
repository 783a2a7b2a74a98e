/*
 * Implements the token mapper with plain field-by-field copies. Each single-object method returns
 * null for null input, creates the target and copies userId, accessToken, refreshToken, clientId
 * and expireTime through getters and setters. convertList and convertPage call the DO-to-response
 * convert for each element, and convertList02 calls a protected helper for ExcelVO rows, so a
 * change to a single-object mapping also changes the list and page results.
 */
package cn.velmenix.mserver.module.system.convert.oauth2accesstoken;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenRespVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;

import java.util.ArrayList;
import java.util.List;

public class Oauth2AccessTokenConvertImpl implements Oauth2AccessTokenConvert {

    /**
     * A create request yields an object with no id set; only the five token fields are copied.
     */
    @Override
    public Oauth2AccessTokenDO convert(Oauth2AccessTokenCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        Oauth2AccessTokenDO oauth2AccessTokenDO = new Oauth2AccessTokenDO();

        oauth2AccessTokenDO.setUserId( bean.getUserId() );
        oauth2AccessTokenDO.setAccessToken( bean.getAccessToken() );
        oauth2AccessTokenDO.setRefreshToken( bean.getRefreshToken() );
        oauth2AccessTokenDO.setClientId( bean.getClientId() );
        oauth2AccessTokenDO.setExpireTime( bean.getExpireTime() );

        return oauth2AccessTokenDO;
    }

    /**
     * Unlike the create overload, this one also copies id, so the result carries the request's id.
     */
    @Override
    public Oauth2AccessTokenDO convert(Oauth2AccessTokenUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        Oauth2AccessTokenDO oauth2AccessTokenDO = new Oauth2AccessTokenDO();

        oauth2AccessTokenDO.setId( bean.getId() );
        oauth2AccessTokenDO.setUserId( bean.getUserId() );
        oauth2AccessTokenDO.setAccessToken( bean.getAccessToken() );
        oauth2AccessTokenDO.setRefreshToken( bean.getRefreshToken() );
        oauth2AccessTokenDO.setClientId( bean.getClientId() );
        oauth2AccessTokenDO.setExpireTime( bean.getExpireTime() );

        return oauth2AccessTokenDO;
    }

    /**
     * Maps back the same five fields as the create overload; id is not copied to the response.
     */
    @Override
    public Oauth2AccessTokenRespVO convert(Oauth2AccessTokenDO bean) {
        if ( bean == null ) {
            return null;
        }

        Oauth2AccessTokenRespVO oauth2AccessTokenRespVO = new Oauth2AccessTokenRespVO();

        oauth2AccessTokenRespVO.setUserId( bean.getUserId() );
        oauth2AccessTokenRespVO.setAccessToken( bean.getAccessToken() );
        oauth2AccessTokenRespVO.setRefreshToken( bean.getRefreshToken() );
        oauth2AccessTokenRespVO.setClientId( bean.getClientId() );
        oauth2AccessTokenRespVO.setExpireTime( bean.getExpireTime() );

        return oauth2AccessTokenRespVO;
    }

    /**
     * A null list gives null and an empty list gives an empty list. A null element becomes null in
     * the same position because convert returns null for it, so three inputs with a null in the
     * middle give three outputs with a null in the middle.
     */
    @Override
    public List<Oauth2AccessTokenRespVO> convertList(List<Oauth2AccessTokenDO> list) {
        if ( list == null ) {
            return null;
        }

        List<Oauth2AccessTokenRespVO> list1 = new ArrayList<Oauth2AccessTokenRespVO>( list.size() );
        for ( Oauth2AccessTokenDO oauth2AccessTokenDO : list ) {
            list1.add( convert( oauth2AccessTokenDO ) );
        }

        return list1;
    }

    /**
     * Only the list is mapped, while no, size, total and totalPage are copied unchanged, so a page
     * with no=2, size=10 and total=25 keeps those numbers. A null list stays null.
     */
    @Override
    public Page<Oauth2AccessTokenRespVO> convertPage(Page<Oauth2AccessTokenDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<Oauth2AccessTokenRespVO> page1 = new Page<Oauth2AccessTokenRespVO>();

        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    /**
     * Follows the same null and order rules as convertList, but each element goes through the
     * ExcelVO helper instead of convert.
     */
    @Override
    public List<Oauth2AccessTokenExcelVO> convertList02(List<Oauth2AccessTokenDO> list) {
        if ( list == null ) {
            return null;
        }

        List<Oauth2AccessTokenExcelVO> list1 = new ArrayList<Oauth2AccessTokenExcelVO>( list.size() );
        for ( Oauth2AccessTokenDO oauth2AccessTokenDO : list ) {
            list1.add( oauth2AccessTokenDOToOauth2AccessTokenExcelVO( oauth2AccessTokenDO ) );
        }

        return list1;
    }

    /**
     * Copies the same five fields as the response mapping. Because it is protected, a subclass can
     * override it, and convertList02 then uses that override for every element.
     */
    protected Oauth2AccessTokenExcelVO oauth2AccessTokenDOToOauth2AccessTokenExcelVO(Oauth2AccessTokenDO oauth2AccessTokenDO) {
        if ( oauth2AccessTokenDO == null ) {
            return null;
        }

        Oauth2AccessTokenExcelVO oauth2AccessTokenExcelVO = new Oauth2AccessTokenExcelVO();

        oauth2AccessTokenExcelVO.setUserId( oauth2AccessTokenDO.getUserId() );
        oauth2AccessTokenExcelVO.setAccessToken( oauth2AccessTokenDO.getAccessToken() );
        oauth2AccessTokenExcelVO.setRefreshToken( oauth2AccessTokenDO.getRefreshToken() );
        oauth2AccessTokenExcelVO.setClientId( oauth2AccessTokenDO.getClientId() );
        oauth2AccessTokenExcelVO.setExpireTime( oauth2AccessTokenDO.getExpireTime() );

        return oauth2AccessTokenExcelVO;
    }
}
