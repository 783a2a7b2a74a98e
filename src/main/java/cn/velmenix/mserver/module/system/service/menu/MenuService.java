/*
 * Declares menu create, update, delete and read operations. getMenuList is overloaded by argument:
 * none, an ID collection, an export filter, a list filter or a ready query wrapper.
 */
package cn.velmenix.mserver.module.system.service.menu;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuExportReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuListReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuPageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.Collection;
import java.util.List;

import javax.validation.Valid;

/**
 * 菜单 Service 接口
 *
 */
public interface MenuService {
    List<MenuDO> getMenuList();

    Long createMenu(@Valid MenuCreateReqVO createReqVO);

    void updateMenu(@Valid MenuUpdateReqVO updateReqVO);

    void deleteMenu(Long id);

    MenuDO getMenu(Long id);

    List<MenuDO> getMenuList(Collection<Long> ids);

    Page<MenuDO> getMenuPage(MenuPageReqVO pageReqVO);

    List<MenuDO> getMenuList(MenuExportReqVO exportReqVO);

    List<MenuDO> getMenuList(MenuListReqVO reqVO);

    List<MenuDO> getMenuList(LambdaQueryWrapper<MenuDO> queryWrapper);

    /**
     * Returns the IDs of menus that carry the given permission string, possibly served from a
     * cache.
     */
    List<Long> getMenuIdListByPermissionFromCache(String permission);


}
