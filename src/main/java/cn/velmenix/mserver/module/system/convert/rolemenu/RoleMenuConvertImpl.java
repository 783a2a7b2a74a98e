/*
 * Maps role-menu records field by field between request, data and response shapes. Every
 * single-record mapper copies only roleId, menuId and tenantId, and each method returns null for a
 * null input. The list and page methods reuse the single-record converters, so a change to one
 * field mapping carries through to list, page and Excel output.
 */
package cn.velmenix.mserver.module.system.convert.rolemenu;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuRespVO;
import cn.velmenix.mserver.module.system.controller.admin.rolemenu.vo.RoleMenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;

import java.util.ArrayList;
import java.util.List;

public class RoleMenuConvertImpl implements RoleMenuConvert {

    @Override
    public RoleMenuDO convert(RoleMenuCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // RoleMenuDO is filled through its builder rather than through setters, so any field not
        // set here keeps whatever value the builder gives unset fields.
        RoleMenuDO.RoleMenuDOBuilder roleMenuDO = RoleMenuDO.builder();

        roleMenuDO.roleId( bean.getRoleId() );
        roleMenuDO.menuId( bean.getMenuId() );
        roleMenuDO.tenantId( bean.getTenantId() );

        return roleMenuDO.build();
    }

    @Override
    public RoleMenuDO convert(RoleMenuUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // Sets the same three fields as the create mapping, and no id is copied from the update
        // request.
        RoleMenuDO.RoleMenuDOBuilder roleMenuDO = RoleMenuDO.builder();

        roleMenuDO.roleId( bean.getRoleId() );
        roleMenuDO.menuId( bean.getMenuId() );
        roleMenuDO.tenantId( bean.getTenantId() );

        return roleMenuDO.build();
    }

    @Override
    public RoleMenuRespVO convert(RoleMenuDO bean) {
        if ( bean == null ) {
            return null;
        }

        RoleMenuRespVO roleMenuRespVO = new RoleMenuRespVO();

        roleMenuRespVO.setRoleId( bean.getRoleId() );
        roleMenuRespVO.setMenuId( bean.getMenuId() );
        roleMenuRespVO.setTenantId( bean.getTenantId() );

        return roleMenuRespVO;
    }

    @Override
    public List<RoleMenuRespVO> convertList(List<RoleMenuDO> list) {
        if ( list == null ) {
            return null;
        }

        // The list is sized to the input up front. An empty list gives an empty list, and a null
        // element becomes a null entry through convert.
        List<RoleMenuRespVO> list1 = new ArrayList<RoleMenuRespVO>( list.size() );
        for ( RoleMenuDO roleMenuDO : list ) {
            list1.add( convert( roleMenuDO ) );
        }

        return list1;
    }

    @Override
    public Page<RoleMenuRespVO> convertPage(Page<RoleMenuDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<RoleMenuRespVO> page1 = new Page<RoleMenuRespVO>();

        // Only the list is transformed, while no, size, total and totalPage are copied unchanged.
        // A page with no 3, size 10 and total 23 keeps exactly those values.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    @Override
    public List<RoleMenuExcelVO> convertList02(List<RoleMenuDO> list) {
        if ( list == null ) {
            return null;
        }

        List<RoleMenuExcelVO> list1 = new ArrayList<RoleMenuExcelVO>( list.size() );
        for ( RoleMenuDO roleMenuDO : list ) {
            list1.add( roleMenuDOToRoleMenuExcelVO( roleMenuDO ) );
        }

        return list1;
    }

    /**
     * Builds one Excel row and is called only by convertList02. It copies the same three fields as
     * the response mapping.
     */
    protected RoleMenuExcelVO roleMenuDOToRoleMenuExcelVO(RoleMenuDO roleMenuDO) {
        if ( roleMenuDO == null ) {
            return null;
        }

        RoleMenuExcelVO roleMenuExcelVO = new RoleMenuExcelVO();

        roleMenuExcelVO.setRoleId( roleMenuDO.getRoleId() );
        roleMenuExcelVO.setMenuId( roleMenuDO.getMenuId() );
        roleMenuExcelVO.setTenantId( roleMenuDO.getTenantId() );

        return roleMenuExcelVO;
    }
}
