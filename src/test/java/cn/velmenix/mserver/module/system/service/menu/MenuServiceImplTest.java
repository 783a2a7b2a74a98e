/*
 * Tests the menu service against the test database with the permission service and an in-memory
 * cache manager. It covers list filtering and which writes clear the cached lookup from a
 * permission string to menu ids. getMenuIdListByPermissionFromCache is called before and after
 * each write: the first call caches its answer, and a later call returns new data only if the
 * write evicted that entry. Writes made directly through the mapper bypass the service and leave
 * the cache as it is. The class is transactional, so rows are rolled back after each test.
 */
package cn.velmenix.mserver.module.system.service.menu;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.test.core.ut.BaseDbUnitTest;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuListReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;
import cn.velmenix.mserver.module.system.dal.mysql.menu.MenuMapper;
import cn.velmenix.mserver.module.system.dal.mysql.rolemenu.RoleMenuMapper;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;
import cn.velmenix.mserver.module.system.service.permission.PermissionServiceImpl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@Import({MenuServiceImpl.class, PermissionServiceImpl.class, ConcurrentMapCacheManager.class, MenuServiceImplTest.CacheConfig.class})
@Transactional
class MenuServiceImplTest extends BaseDbUnitTest {

    // Turns on Spring's caching annotations. Without it the FromCache method would query on every
    // call, and the stale-cache assertions would not hold.
    @EnableCaching
    static class CacheConfig {
    }

    @Resource
    private MenuService menuService;
    @Resource
    private MenuMapper menuMapper;
    @Resource
    private RoleMenuMapper roleMenuMapper;

    @Test
    void createThenListFiltersByNameAndStatus() {
        // Of the three menus, only "report view" both matches the name report and has status 0:
        // "report export" has status 1 and "audit" does not match the name.
        Long enabledId = menuService.createMenu(new MenuCreateReqVO().setName("report view").setStatus(0).setSort(1));
        menuService.createMenu(new MenuCreateReqVO().setName("report export").setStatus(1).setSort(2));
        menuService.createMenu(new MenuCreateReqVO().setName("audit").setStatus(0).setSort(3));

        List<MenuDO> menus = menuService.getMenuList(new MenuListReqVO().setName("report").setStatus(0));
        assertEquals(1, menus.size());
        assertEquals(enabledId, menus.get(0).getId());
    }

    @Test
    void createAndUpdateClearThePermissionCache() {
        // This first call caches an empty list for test:old, so the next assertion passes only if
        // createMenu evicts that entry.
        assertEquals(Collections.emptyList(), menuService.getMenuIdListByPermissionFromCache("test:old"));
        Long id = menuService.createMenu(new MenuCreateReqVO().setName("export").setPermission("test:old").setStatus(0).setSort(1));
        assertEquals(Collections.singletonList(id), menuService.getMenuIdListByPermissionFromCache("test:old"));
        // This also caches an empty list for test:new, so updateMenu must clear that entry as well
        // as the one for test:old.
        assertEquals(Collections.emptyList(), menuService.getMenuIdListByPermissionFromCache("test:new"));

        menuService.updateMenu(new MenuUpdateReqVO().setId(id).setName("export").setPermission("test:new").setStatus(0).setSort(1));

        assertEquals(Collections.emptyList(), menuService.getMenuIdListByPermissionFromCache("test:old"));
        assertEquals(Collections.singletonList(id), menuService.getMenuIdListByPermissionFromCache("test:new"));
    }

    @Test
    void deleteOfUnknownMenuFails() {
        APIException ex = assertThrows(APIException.class, () -> menuService.deleteMenu(-1L));
        assertEquals(ErrorCodeConstants.MENU_NOT_EXISTS.getCode(), ex.getCode());
    }

    @Test
    void deleteRemovesTheGrantsAndClearsThePermissionCache() {
        Long id = menuService.createMenu(new MenuCreateReqVO().setName("export").setPermission("test:export").setStatus(0).setSort(1));
        // Grants the menu to role 1 in tenant 1, so that deleteMenu has a grant row to remove.
        roleMenuMapper.insert(RoleMenuDO.builder().roleId(1L).menuId(id).tenantId(1L).build());
        assertEquals(Collections.singletonList(id), menuService.getMenuIdListByPermissionFromCache("test:export"));
        // a second menu with the same permission is not seen while the first answer is cached
        MenuDO other = new MenuDO().setName("export 2").setPermission("test:export").setStatus(0).setSort(2);
        // Inserted through the mapper, which does not evict, so the next call still returns only
        // the first id.
        menuMapper.insert(other);
        assertEquals(Collections.singletonList(id), menuService.getMenuIdListByPermissionFromCache("test:export"));

        menuService.deleteMenu(id);

        // No grant row for the deleted menu remains.
        assertEquals(0L, roleMenuMapper.selectCount(Wrappers.lambdaQuery(RoleMenuDO.class).eq(RoleMenuDO::getMenuId, id)));
        // The lookup now reaches the database again and finds only the second menu, which shows
        // that deleteMenu evicted the entry.
        assertEquals(Collections.singletonList(other.getId()), menuService.getMenuIdListByPermissionFromCache("test:export"));
    }
}
