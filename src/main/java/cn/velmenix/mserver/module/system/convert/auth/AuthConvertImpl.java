/*
 * Builds AuthUserInfoRespVO by hand from four optional inputs: identity fields come from the user,
 * the tenant name from the tenant, and role codes and menu permissions are gathered from the two
 * lists.
 */
package cn.velmenix.mserver.module.system.convert.auth;

import cn.velmenix.mserver.framework.common.util.CollectionUtils;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthUserInfoRespVO;
import cn.velmenix.mserver.module.system.dal.dataobject.menu.MenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.tenant.TenantDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

import java.util.List;

public class AuthConvertImpl implements AuthConvert {

    @Override
    public AuthUserInfoRespVO convert(UserDO user, List<RoleDO> roleList, List<MenuDO> menuList, TenantDO tenant) {
        // Null comes back only when all four inputs are null; for example, a null user with a
        // tenant still yields a response holding the tenant name and both collections.
        if ( user == null && roleList == null && menuList == null && tenant == null ) {
            return null;
        }

        AuthUserInfoRespVO authUserInfoRespVO = new AuthUserInfoRespVO();

        if ( user != null ) {
            authUserInfoRespVO.setUserId( user.getId() );
            authUserInfoRespVO.setUsername( user.getUsername() );
            authUserInfoRespVO.setNickname( user.getNickname() );
            // The tenant id is read from the user, not from the tenant argument, so a null user
            // leaves it unset even when a tenant is passed.
            authUserInfoRespVO.setTenantId( user.getTenantId() );
        }
        if ( tenant != null ) {
            authUserInfoRespVO.setTenantName( tenant.getName() );
        }
        // Both collections are set on every non-null result, and null lists are passed to
        // convertSet as they are.
        authUserInfoRespVO.setRoles( CollectionUtils.convertSet( roleList, RoleDO::getCode ) );
        authUserInfoRespVO.setPermissions( CollectionUtils.convertSet( menuList, MenuDO::getPermission ) );

        return authUserInfoRespVO;
    }
}
