/*
 * Turns menu create and update requests into new MenuDO objects, copying name, permission, sort
 * and status one by one.
 */
package cn.velmenix.mserver.module.system.convert.menu;

import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;

/**
 * The create mapping leaves id unset; the update mapping copies it.
 */
public class MenuConvertImpl implements MenuConvert {

    @Override
    public MenuDO convert(MenuCreateReqVO bean) {
        // A null request gives null rather than an empty MenuDO, so a caller has to check the
        // result before using it.
        if ( bean == null ) {
            return null;
        }

        MenuDO menuDO = new MenuDO();

        menuDO.setName( bean.getName() );
        menuDO.setPermission( bean.getPermission() );
        menuDO.setSort( bean.getSort() );
        menuDO.setStatus( bean.getStatus() );

        return menuDO;
    }

    @Override
    public MenuDO convert(MenuUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        MenuDO menuDO = new MenuDO();

        // setId is inherited from BaseEntity, since MenuDO declares no id field of its own.
        menuDO.setId( bean.getId() );
        menuDO.setName( bean.getName() );
        menuDO.setPermission( bean.getPermission() );
        menuDO.setSort( bean.getSort() );
        menuDO.setStatus( bean.getStatus() );

        return menuDO;
    }
}
