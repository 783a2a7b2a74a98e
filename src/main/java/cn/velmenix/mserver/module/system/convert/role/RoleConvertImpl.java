/*
 * Converts role requests into RoleDO and RoleDO into the response view, one at a time, as lists
 * and as pages; each method returns null for null input and otherwise builds a new object.
 */
package cn.velmenix.mserver.module.system.convert.role;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleRespVO;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies name, code and status; id only from the update request and into the response.
 */
public class RoleConvertImpl implements RoleConvert {

    @Override
    public RoleDO convert(RoleCreateReqVO bean) {
        // Returning null, not an empty RoleDO, leaves the caller to deal with a missing request.
        if ( bean == null ) {
            return null;
        }

        RoleDO roleDO = new RoleDO();

        roleDO.setName( bean.getName() );
        roleDO.setCode( bean.getCode() );
        roleDO.setStatus( bean.getStatus() );

        return roleDO;
    }

    @Override
    public RoleDO convert(RoleUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        RoleDO roleDO = new RoleDO();

        roleDO.setId( bean.getId() );
        roleDO.setName( bean.getName() );
        roleDO.setCode( bean.getCode() );
        roleDO.setStatus( bean.getStatus() );

        return roleDO;
    }

    @Override
    public RoleRespVO convert(RoleDO bean) {
        if ( bean == null ) {
            return null;
        }

        RoleRespVO roleRespVO = new RoleRespVO();

        roleRespVO.setId( bean.getId() );
        roleRespVO.setName( bean.getName() );
        roleRespVO.setCode( bean.getCode() );
        roleRespVO.setStatus( bean.getStatus() );

        return roleRespVO;
    }

    @Override
    public List<RoleRespVO> convertList(List<RoleDO> list) {
        if ( list == null ) {
            return null;
        }

        // Keeps the input order and size; a null RoleDO in the list becomes a null entry, since
        // convert returns null for it.
        List<RoleRespVO> list1 = new ArrayList<RoleRespVO>( list.size() );
        for ( RoleDO roleDO : list ) {
            list1.add( convert( roleDO ) );
        }

        return list1;
    }

    @Override
    public Page<RoleRespVO> convertPage(Page<RoleDO> page) {
        // A null page gives null; a page with a null list gets a null list through convertList.
        if ( page == null ) {
            return null;
        }

        Page<RoleRespVO> page1 = new Page<RoleRespVO>();

        // Only the entries are converted; no, size, total and totalPage pass through unchanged, so
        // page 1 of size 20 with total 45 reports totalPage exactly as stored, not recomputed.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }
}
