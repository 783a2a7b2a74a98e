package cn.velmenix.mserver.module.system.dal.mysql.oauth2accesstoken;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenPageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * Looks up access token rows by the token string or by the refresh token they share, and pages
 * them with the highest id first.
 */
@Mapper
public interface Oauth2AccessTokenMapper extends BaseMapperX<Oauth2AccessTokenDO> {

    /**
     * Returns null when no row holds this token. The query uses selectOne, so the token string is
     * expected to match at most one row.
     */
    default Oauth2AccessTokenDO selectByAccessToken(String accessToken) {
        return selectOne(Wrappers.lambdaQuery(Oauth2AccessTokenDO.class)
                .eq(Oauth2AccessTokenDO::getAccessToken, accessToken));
    }

    /**
     * Several access tokens can carry the same refresh token value, hence a list. The list is
     * empty when none match.
     */
    default List<Oauth2AccessTokenDO> selectListByRefreshToken(String refreshToken) {
        return selectList(Wrappers.lambdaQuery(Oauth2AccessTokenDO.class)
                .eq(Oauth2AccessTokenDO::getRefreshToken, refreshToken));
    }

    /**
     * The wrapper sets only the descending id order and adds no filter.
     */
    default Page<Oauth2AccessTokenDO> selectPage(Oauth2AccessTokenPageReqVO reqVO) {
        return selectPage(reqVO, Wrappers.lambdaQuery(Oauth2AccessTokenDO.class)
                .orderByDesc(Oauth2AccessTokenDO::getId));
    }
}
