/*
 * Runs menu CRUD through MenuMapper and keeps a "permission_menu_ids" cache that maps a permission
 * string to the IDs of menus with that permission. Create, update and delete each clear that whole
 * cache. Delete also has the permission service drop the menu from role grants, in one transaction
 * with the row delete. Other reads go straight to the mapper.
 */
package cn.velmenix.mserver.module.system.service.menu;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuExportReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuListReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuPageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.convert.menu.MenuConvert;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.mysql.menu.MenuMapper;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;
import cn.velmenix.mserver.module.system.service.permission.PermissionService;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.annotation.Validated;

/**
 * 菜单 Service 实现
 *
 */
@Service
@Validated
public class MenuServiceImpl implements MenuService {

    @Resource
    private MenuMapper menuMapper;

    /**
     * Used only by deleteMenu to remove the deleted menu from role grants.
     */
    @Resource
    PermissionService permissionService;


    @Override
    public List<MenuDO> getMenuList() {
        return menuMapper.selectList();
    }

    @Override
    @CacheEvict(value = "permission_menu_ids", allEntries = true) // the new menu's permission may be cached
    public Long createMenu(MenuCreateReqVO createReqVO) {
        // MyBatis-Plus insert writes the generated key back into the entity, which is why getId is
        // read after the insert.
        MenuDO menu = MenuConvert.INSTANCE.convert(createReqVO);
        menuMapper.insert(menu);
        return menu.getId();
    }

    @Override
    @CacheEvict(value = "permission_menu_ids", allEntries = true) // the old and the new permission may be cached
    public void updateMenu(MenuUpdateReqVO updateReqVO) {
        // 校验更新的菜单是否存在
        validateMenuExists(updateReqVO.getId());
        // 更新菜单
        MenuDO updateObj = MenuConvert.INSTANCE.convert(updateReqVO);
        // Runs only after the existence check, so an unknown ID raises MENU_NOT_EXISTS instead of
        // silently updating zero rows.
        menuMapper.updateById(updateObj);
    }

    /**
     * rollbackFor = Exception.class also rolls back on checked exceptions, so a failure in
     * processMenuDeleted undoes the row delete. The eviction runs only after a normal return, so a
     * failed delete leaves the cache as it was.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @CacheEvict(value = "permission_menu_ids", allEntries = true) // allEntries 清空所有缓存
    public void deleteMenu(Long id) {
        // 校验删除的菜单是否存在
        if (menuMapper.selectById(id) == null) {
            // Thrown before anything is deleted, so the permission service is never called for an
            // ID with no menu.
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.MENU_NOT_EXISTS);
        }
        // 删除菜单
        menuMapper.deleteById(id);
        // 删除授予给角色的权限
        permissionService.processMenuDeleted(id);
    }

    private void validateMenuExists(Long id) {
        if (menuMapper.selectById(id) == null) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.MENU_NOT_EXISTS);
        }
    }

    @Override
    public MenuDO getMenu(Long id) {
        // Returns null, rather than throwing, when no menu has this ID.
        return menuMapper.selectById(id);
    }

    @Override
    public List<MenuDO> getMenuList(Collection<Long> ids) {
        return menuMapper.selectBatchIds(ids);
    }

    @Override
    public Page<MenuDO> getMenuPage(MenuPageReqVO pageReqVO) {
        return menuMapper.selectPage(pageReqVO);
    }

    @Override
    public List<MenuDO> getMenuList(MenuExportReqVO exportReqVO) {
        return menuMapper.selectList(exportReqVO);
    }

    @Override
    public List<MenuDO> getMenuList(MenuListReqVO reqVO) {
        // A false first argument drops that clause, so a blank name or a null status means no
        // filter on that field. Example: name "sys" with status null gives name LIKE '%sys%' over
        // any status, ordered by sort ascending.
        return menuMapper.selectList(Wrappers.lambdaQuery(MenuDO.class)
                .like(StrUtil.isNotBlank(reqVO.getName()), MenuDO::getName, reqVO.getName())
                .eq(reqVO.getStatus() != null, MenuDO::getStatus, reqVO.getStatus())
                .orderByAsc(MenuDO::getSort));
    }

    @Override
    public List<MenuDO> getMenuList(LambdaQueryWrapper<MenuDO> queryWrapper) {
        return menuMapper.selectList(queryWrapper);
    }

    /**
     * The result is cached under the permission string and stays cached until a menu is created,
     * updated or deleted, which clears all entries.
     */
    @Override
    @Cacheable(value = "permission_menu_ids", key = "#permission")
    public List<Long> getMenuIdListByPermissionFromCache(String permission) {
        List<MenuDO> menus = menuMapper.selectListByPermission(permission);
        // Only IDs are kept, so each cache entry holds one Long per menu that matches the
        // permission.
        return CollectionUtils.convertList(menus, BaseEntity::getId);
    }
}
