package cn.velmenix.mserver.module.system.dal.mysql.refreshtoken;

import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import org.apache.ibatis.annotations.Mapper;

/**
 * Finds and deletes refresh token rows by their token string.
 */
@Mapper
public interface RefreshTokenMapper extends BaseMapperX<RefreshTokenDO> {

    /**
     * Returns null when no row matches. selectOne expects at most one row per token.
     */
    default RefreshTokenDO selectByRefreshToken(String refreshToken) {
        return selectOne(Wrappers.lambdaQuery(RefreshTokenDO.class)
                .eq(RefreshTokenDO::getRefreshToken, refreshToken));
    }

    /**
     * Returns the number of rows deleted, which is 0 for an unknown token, so callers can tell
     * whether anything was removed.
     */
    default int deleteByRefreshToken(String refreshToken) {
        return delete(Wrappers.lambdaQuery(RefreshTokenDO.class)
                .eq(RefreshTokenDO::getRefreshToken, refreshToken));
    }
}
