package cn.velmenix.mserver.module.system.dal.mysql.rolemenu;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;

import org.apache.ibatis.annotations.Mapper;

/**
 * Adds nothing to BaseMapperX. PermissionServiceImpl queries it by role ids and deletes its rows
 * by menu id.
 */
@Mapper
public interface RoleMenuMapper extends BaseMapperX<RoleMenuDO> {
}
