package cn.velmenix.mserver.module.system.dal.mysql.menu;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuExportReqVO;
import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuPageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * Builds MenuDO queries with MyBatis-Plus lambda wrappers on top of BaseMapperX: all rows, an
 * export filter, a lookup by permission string, and a page. Only the export list and the page are
 * ordered by sort ascending.
 */
@Mapper
public interface MenuMapper extends BaseMapperX<MenuDO> {

    /**
     * An empty wrapper adds no condition, so every menu row comes back in database order.
     */
    default List<MenuDO> selectList() {
        return selectList(Wrappers.lambdaQuery(MenuDO.class));
    }

    /**
     * Each condition is added only when its first argument is true. A blank name drops the LIKE
     * and a null status drops the equality, so an empty request returns all menus sorted by sort.
     * For example, name "user" with status null gives WHERE name LIKE '%user%' ORDER BY sort.
     */
    default List<MenuDO> selectList(MenuExportReqVO reqVO) {
        return selectList(Wrappers.lambdaQuery(MenuDO.class)
                .like(StrUtil.isNotBlank(reqVO.getName()), MenuDO::getName, reqVO.getName())
                .eq(reqVO.getStatus() != null, MenuDO::getStatus, reqVO.getStatus())
                .orderByAsc(MenuDO::getSort));
    }

    /**
     * Exact match on the permission string, such as "m:q". A list is returned because nothing here
     * keeps the value unique.
     */
    default List<MenuDO> selectListByPermission(String permission) {
        return selectList(Wrappers.lambdaQuery(MenuDO.class).eq(MenuDO::getPermission, permission));
    }

    /**
     * The wrapper adds only ordering and no filter from reqVO. reqVO itself goes to
     * BaseMapperX.selectPage.
     */
    default Page<MenuDO> selectPage(MenuPageReqVO reqVO) {
        return selectPage(reqVO, Wrappers.lambdaQuery(MenuDO.class).orderByAsc(MenuDO::getSort));
    }
}
