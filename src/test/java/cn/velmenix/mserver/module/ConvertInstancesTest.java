/*
 * Calls the INSTANCE of each converter in the system and weixin modules once, feeding each a
 * minimal source object and asserting that one field survives the mapping. A failure points at the
 * converter whose singleton did not load or whose field mapping broke, and no Spring context is
 * needed.
 */
package cn.velmenix.mserver.module;

import cn.velmenix.mserver.module.system.controller.admin.menu.vo.MenuUpdateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.role.vo.RoleUpdateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.tenant.packages.TenantPackageSaveReqVO;
import cn.velmenix.mserver.module.system.convert.auth.AuthConvert;
import cn.velmenix.mserver.module.system.convert.menu.MenuConvert;
import cn.velmenix.mserver.module.system.convert.notice.NoticeConvert;
import cn.velmenix.mserver.module.system.convert.notifymessage.NotifyMessageConvert;
import cn.velmenix.mserver.module.system.convert.notifytemplate.NotifyTemplateConvert;
import cn.velmenix.mserver.module.system.convert.oauth2accesstoken.Oauth2AccessTokenConvert;
import cn.velmenix.mserver.module.system.convert.refreshtoken.RefreshTokenConvert;
import cn.velmenix.mserver.module.system.convert.role.RoleConvert;
import cn.velmenix.mserver.module.system.convert.rolemenu.RoleMenuConvert;
import cn.velmenix.mserver.module.system.convert.tenant.TenantPackageConvert;
import cn.velmenix.mserver.module.system.convert.user.UserConvert;
import cn.velmenix.mserver.module.system.dal.dataobject.notifymessage.NotifyMessageDO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.dataobject.rolemenu.RoleMenuDO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.weixin.controller.admin.account.vo.WxAccountSaveReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.convert.account.WxAccountConvert;
import cn.velmenix.mserver.module.weixin.convert.user.WxUserConvert;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Every {@code @Mapper} INSTANCE loads its hand-written Impl and maps one object.
 */
class ConvertInstancesTest {

    /**
     * All converters sit in one test method, so the first failing assertion stops the remaining
     * ones from running.
     */
    @Test
    void everyMapperInstanceMaps() {
        assertEquals("t", NoticeConvert.INSTANCE.convert(new NoticeSaveReqVO().setTitle("t")).getTitle());
        // The source is built with the builder and has only userId set, and that value must reach
        // the result unchanged.
        assertEquals(2L, NotifyMessageConvert.INSTANCE.convert(NotifyMessageDO.builder().userId(2L).build()).getUserId());
        // List fields are mapped too: params ["a"] must come back equal.
        assertEquals(Arrays.asList("a"), NotifyTemplateConvert.INSTANCE.convert(
                new NotifyTemplateCreateReqVO().setParams(Arrays.asList("a"))).getParams());
        assertEquals("at", Oauth2AccessTokenConvert.INSTANCE.convert(new Oauth2AccessTokenDO().setAccessToken("at")).getAccessToken());
        assertEquals("rt", RefreshTokenConvert.INSTANCE.convert(RefreshTokenDO.builder().refreshToken("rt").build()).getRefreshToken());
        // id must carry over as 3 even though code is also set on the request.
        assertEquals(3L, RoleConvert.INSTANCE.convert(new RoleUpdateReqVO().setId(3L).setCode("c")).getId());
        assertEquals(4L, RoleMenuConvert.INSTANCE.convert(RoleMenuDO.builder().menuId(4L).build()).getMenuId());
        assertEquals("p", TenantPackageConvert.INSTANCE.convert(new TenantPackageSaveReqVO().setName("p")).getName());
        // A password is set on the source, but only the username is asserted.
        assertEquals("u", UserConvert.INSTANCE.convert(new UserDO().setUsername("u").setPassword("x")).getUsername());
        // The permission value "m:q" must pass from the update request to the result.
        assertEquals("m:q", MenuConvert.INSTANCE.convert(new MenuUpdateReqVO().setId(5L).setPermission("m:q")).getPermission());
        assertEquals("o", WxUserConvert.INSTANCE.convert(new WxUserSaveReqVO().setOpenid("o")).getOpenid());
        assertEquals("w", WxAccountConvert.INSTANCE.convert(new WxAccountSaveReqVO().setName("w")).getName());
        // AuthConvert takes a user, its roles and two further arguments, passed as null here. The
        // roles' codes are gathered into a Set, so one role with code super_admin gives
        // {"super_admin"}.
        assertEquals(Set.of("super_admin"), AuthConvert.INSTANCE.convert(new UserDO(),
                Collections.singletonList(new RoleDO().setCode("super_admin")), null, null).getRoles());
    }

}
