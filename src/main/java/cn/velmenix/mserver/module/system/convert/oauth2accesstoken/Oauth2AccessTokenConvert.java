/*
 * MapStruct mapper interface that converts OAuth2 access tokens between the admin request,
 * response and ExcelVO types, the Oauth2AccessTokenDO object and the generic Page wrapper.
 */
package cn.velmenix.mserver.module.system.convert.oauth2accesstoken;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenRespVO;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * OAuth2 Access Token Convert
 *
 */
@Mapper
public interface Oauth2AccessTokenConvert {

    /**
     * Mappers.getMapper loads the implementation named with the Impl suffix once, when the
     * interface is initialized.
     */
    Oauth2AccessTokenConvert INSTANCE = Mappers.getMapper(Oauth2AccessTokenConvert.class);
    
    Oauth2AccessTokenDO convert(Oauth2AccessTokenCreateReqVO bean);
    Oauth2AccessTokenDO convert(Oauth2AccessTokenUpdateReqVO bean);
    Oauth2AccessTokenRespVO convert(Oauth2AccessTokenDO bean);
    List<Oauth2AccessTokenRespVO> convertList(List<Oauth2AccessTokenDO> list);
    Page<Oauth2AccessTokenRespVO> convertPage(Page<Oauth2AccessTokenDO> page);
    /**
     * The 02 suffix keeps this apart from convertList, since both take List<Oauth2AccessTokenDO>
     * and Java cannot overload on return type alone.
     */
    List<Oauth2AccessTokenExcelVO> convertList02(List<Oauth2AccessTokenDO> list);

}
