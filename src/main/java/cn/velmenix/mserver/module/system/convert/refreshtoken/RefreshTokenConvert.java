/*
 * MapStruct mapper interface for refresh tokens that converts between the admin request, response
 * and ExcelVO types, the RefreshTokenDO object and the generic Page wrapper, with list and page
 * methods built on the single-object ones.
 */
package cn.velmenix.mserver.module.system.convert.refreshtoken;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenRespVO;
import cn.velmenix.mserver.module.system.controller.admin.refreshtoken.vo.RefreshTokenUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
* Refresh Token Convert
*
*/
@Mapper
public interface RefreshTokenConvert {

/**
 * Obtains the implementation named with the Impl suffix once, when the interface is initialized.
 */
RefreshTokenConvert INSTANCE = Mappers.getMapper(RefreshTokenConvert.class);

RefreshTokenDO convert(RefreshTokenCreateReqVO bean);

RefreshTokenDO convert(RefreshTokenUpdateReqVO bean);

RefreshTokenRespVO convert(RefreshTokenDO bean);

List<RefreshTokenRespVO> convertList(List<RefreshTokenDO> list);

Page<RefreshTokenRespVO> convertPage(Page<RefreshTokenDO> page);

/**
 * Named apart from convertList because both take List<RefreshTokenDO> and differ only in return
 * type.
 */
List<RefreshTokenExcelVO> convertList02(List<RefreshTokenDO> list);

}
