/*
 * Declares the MapStruct mapper from the menu create and update requests to MenuDO.
 */
package cn.velmenix.mserver.module.system.convert.menu;

import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MenuConvert {

    /**
     * MapStruct resolves this to MenuConvertImpl by the Impl-suffix lookup in the same package;
     * share this instance rather than creating mappers.
     */
    MenuConvert INSTANCE = Mappers.getMapper(MenuConvert.class);

    MenuDO convert(MenuCreateReqVO bean);

    MenuDO convert(MenuUpdateReqVO bean);

}
