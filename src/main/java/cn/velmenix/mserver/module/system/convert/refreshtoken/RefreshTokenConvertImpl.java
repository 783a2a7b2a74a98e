/*
 * Implements the refresh token mapper. Request-to-DO methods build RefreshTokenDO through its
 * builder, while DO-to-VO methods create the target with new and call setters. Each single-object
 * method returns null for null input and copies userId, refreshToken and clientId, and only the
 * ExcelVO helper also copies expireTime. The list and page methods delegate for each element, so
 * their results follow any change in those mappings.
 */
package cn.velmenix.mserver.module.system.convert.refreshtoken;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenRespVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;

import java.util.ArrayList;
import java.util.List;

public class RefreshTokenConvertImpl implements RefreshTokenConvert {

    @Override
    public RefreshTokenDO convert(RefreshTokenCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // id and expireTime are never set on the builder, so they keep the builder's defaults.
        RefreshTokenDO.RefreshTokenDOBuilder refreshTokenDO = RefreshTokenDO.builder();

        refreshTokenDO.userId( bean.getUserId() );
        refreshTokenDO.refreshToken( bean.getRefreshToken() );
        refreshTokenDO.clientId( bean.getClientId() );

        return refreshTokenDO.build();
    }

    /**
     * Copies the same three fields as the create overload, so matching inputs give equal field
     * values.
     */
    @Override
    public RefreshTokenDO convert(RefreshTokenUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        RefreshTokenDO.RefreshTokenDOBuilder refreshTokenDO = RefreshTokenDO.builder();

        refreshTokenDO.userId( bean.getUserId() );
        refreshTokenDO.refreshToken( bean.getRefreshToken() );
        refreshTokenDO.clientId( bean.getClientId() );

        return refreshTokenDO.build();
    }

    /**
     * The response gets userId, refreshToken and clientId but not expireTime, which only the
     * ExcelVO helper copies.
     */
    @Override
    public RefreshTokenRespVO convert(RefreshTokenDO bean) {
        if ( bean == null ) {
            return null;
        }

        RefreshTokenRespVO refreshTokenRespVO = new RefreshTokenRespVO();

        refreshTokenRespVO.setUserId( bean.getUserId() );
        refreshTokenRespVO.setRefreshToken( bean.getRefreshToken() );
        refreshTokenRespVO.setClientId( bean.getClientId() );

        return refreshTokenRespVO;
    }

    /**
     * Null gives null, empty gives empty, and a null element becomes a null entry at the same
     * index.
     */
    @Override
    public List<RefreshTokenRespVO> convertList(List<RefreshTokenDO> list) {
        if ( list == null ) {
            return null;
        }

        List<RefreshTokenRespVO> list1 = new ArrayList<RefreshTokenRespVO>( list.size() );
        for ( RefreshTokenDO refreshTokenDO : list ) {
            list1.add( convert( refreshTokenDO ) );
        }

        return list1;
    }

    /**
     * The paging numbers no, size, total and totalPage pass through unchanged, and only the
     * element list is mapped; a null list stays null.
     */
    @Override
    public Page<RefreshTokenRespVO> convertPage(Page<RefreshTokenDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<RefreshTokenRespVO> page1 = new Page<RefreshTokenRespVO>();

        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    /**
     * Follows convertList's null and order rules but sends each element through the ExcelVO
     * helper.
     */
    @Override
    public List<RefreshTokenExcelVO> convertList02(List<RefreshTokenDO> list) {
        if ( list == null ) {
            return null;
        }

        List<RefreshTokenExcelVO> list1 = new ArrayList<RefreshTokenExcelVO>( list.size() );
        for ( RefreshTokenDO refreshTokenDO : list ) {
            list1.add( refreshTokenDOToRefreshTokenExcelVO( refreshTokenDO ) );
        }

        return list1;
    }

    /**
     * Because it is protected, a subclass override is what convertList02 calls for every element.
     */
    protected RefreshTokenExcelVO refreshTokenDOToRefreshTokenExcelVO(RefreshTokenDO refreshTokenDO) {
        if ( refreshTokenDO == null ) {
            return null;
        }

        RefreshTokenExcelVO refreshTokenExcelVO = new RefreshTokenExcelVO();

        refreshTokenExcelVO.setUserId( refreshTokenDO.getUserId() );
        refreshTokenExcelVO.setRefreshToken( refreshTokenDO.getRefreshToken() );
        refreshTokenExcelVO.setClientId( refreshTokenDO.getClientId() );
        refreshTokenExcelVO.setExpireTime( refreshTokenDO.getExpireTime() );

        return refreshTokenExcelVO;
    }
}
