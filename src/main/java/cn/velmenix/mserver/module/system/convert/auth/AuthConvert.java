/*
 * Declares the MapStruct mapper that assembles the logged-in user's info from the user, their
 * roles, their menus and the tenant.
 */
package cn.velmenix.mserver.module.system.convert.auth;

import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthUserInfoRespVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface AuthConvert {

    /**
     * Mappers.getMapper loads the AuthConvertImpl class from this package, so callers share this
     * one instance instead of constructing a mapper.
     */
    AuthConvert INSTANCE = Mappers.getMapper(AuthConvert.class);

    /**
     * 拼接登录用户信息：角色标识取自 roleList，权限标识取自 menuList，两者为 null 时为空集合
     */
    AuthUserInfoRespVO convert(UserDO user, List<RoleDO> roleList, List<MenuDO> menuList, TenantDO tenant);

}
