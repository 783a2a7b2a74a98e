/*
 * Issues, refreshes, checks and revokes OAuth2 tokens. A refresh token row is created first, with
 * an expiry that is now plus a configured number of seconds. Each access token copies the user,
 * client and refresh token value from it, takes the current tenant id and is written both to the
 * database and to Redis. Lookups try Redis first and fall back to the database, caching the row
 * again only while it is unexpired. A refresh deletes the access tokens tied to the old refresh
 * token and may issue a new refresh token when less than a day is left. Revoking deletes the
 * access token from both stores and also deletes its refresh token.
 */
package cn.velmenix.mserver.module.system.service.oauth2;

import cn.velmenix.mserver.framework.common.exception.enums.GlobalErrorCode;
import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.util.DateUtils;
import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;
import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.velmenix.mserver.framework.security.core.token.TokenUtils;
import cn.velmenix.mserver.framework.tenant.core.context.TenantContextHolder;
import cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token.Oauth2AccessTokenPageReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken.RefreshTokenDO;
import cn.velmenix.mserver.module.system.dal.mysql.oauth2accesstoken.Oauth2AccessTokenMapper;
import cn.velmenix.mserver.module.system.dal.mysql.refreshtoken.RefreshTokenMapper;
import cn.velmenix.mserver.module.system.dal.redis.oauth2.Oauth2AccessTokenRedisDAO;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public class OAuth2TokenServiceImpl implements OAuth2TokenService {
    @Resource
    RefreshTokenMapper refreshTokenMapper;
    @Resource
    Oauth2AccessTokenMapper oauth2AccessTokenMapper;
    @Resource
    Oauth2AccessTokenRedisDAO oauth2AccessTokenRedisDAO;

    /**
     * Supplies the random strings used as both refresh and access token values.
     */
    @Resource
    TokenUtils tokenUtils;


    /**
     * Supplies both token lifetimes. They are added with plusSeconds, so they are read as seconds.
     */
    @Resource
    MServerSecurityProperties securityProperties;


    @Override
    public RefreshTokenDO createRefreshToken(Long userId, String clientId) {
        RefreshTokenDO refreshTokenDO = new RefreshTokenDO();
        // The expiry is fixed at creation. For example, a refresh duration of 604800 gives now
        // plus 7 days.
        refreshTokenDO.setUserId(userId).
                setClientId(clientId)
                .setRefreshToken(tokenUtils.createFastToken())
                .setExpireTime(LocalDateTime.now().plusSeconds(securityProperties.getRefreshTokenDuration()));

        refreshTokenMapper.insert(refreshTokenDO);
        return refreshTokenDO;
    }

    @Override
    public Oauth2AccessTokenDO createAccessToken(RefreshTokenDO refreshTokenDO) {
        Oauth2AccessTokenDO oauth2AccessTokenDO = new Oauth2AccessTokenDO();
        // setExpireTime reads getLoginTime from the same object, so setLoginTime must stay earlier
        // in this chain. With a login at 10:00:00 and an access duration of 1800, the token
        // expires at 10:30:00.
        oauth2AccessTokenDO.setUserId(refreshTokenDO.getUserId())
                .setClientId(refreshTokenDO.getClientId())
                .setAccessToken(tokenUtils.createFastToken())
                .setRefreshToken(refreshTokenDO.getRefreshToken())
                .setLoginTime(LocalDateTime.now())
                .setExpireTime(oauth2AccessTokenDO.getLoginTime().plusSeconds(securityProperties.getAccessTokenDuration()));

        // The tenant comes from the current thread's context, so the caller must already have it
        // set.
        oauth2AccessTokenDO.setTenantId(TenantContextHolder.getTenantId());
        oauth2AccessTokenMapper.insert(oauth2AccessTokenDO);

        // The token is cached only after the database insert, so Redis never holds a token that
        // has no row.
        oauth2AccessTokenRedisDAO.set(oauth2AccessTokenDO);
        return oauth2AccessTokenDO;
    }

    @Override
    public Oauth2AccessTokenDO createAccessToken(Long userId, String clientId) {
        // Every call makes a fresh refresh token, so each login gets its own pair.
        RefreshTokenDO refreshTokenDO = createRefreshToken(userId, clientId);
        return createAccessToken(refreshTokenDO);
    }

    @Override
    public Oauth2AccessTokenDO refreshAccessToken(String refreshToken, String clientId) {
        RefreshTokenDO refreshTokenDO = refreshTokenMapper.selectByRefreshToken(refreshToken);
        if (refreshTokenDO == null) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.REFRESH_TOKEN_NOT_EXISTS);
        }
        // A refresh token issued to another client is refused before anything is deleted.
        if (!Objects.equals(clientId, refreshTokenDO.getClientId())) {
            throw ServiceExceptionUtil.exception0(GlobalErrorCode.BAD_REQUEST.getCode(), "刷新令牌的客户端编号不正确");
        }
        // Access tokens issued from this refresh token are deleted, from the database and from
        // Redis, before the expiry check, so they are removed even when the refresh then fails.
        List<Oauth2AccessTokenDO> accessTokenDOList = oauth2AccessTokenMapper.selectListByRefreshToken(refreshToken);
        if (accessTokenDOList.size() > 0) {
            oauth2AccessTokenMapper.deleteBatchIds(accessTokenDOList.stream()
                    .map(BaseEntity::getId)
                    .filter(Objects::nonNull).collect(Collectors.toSet())
            );
            accessTokenDOList.forEach(accessTokenDO -> oauth2AccessTokenRedisDAO.delete(accessTokenDO.getAccessToken()));
        }

        // An expired refresh token is deleted and reported with the same error as a missing one,
        // so the caller cannot tell the two apart.
        if (LocalDateTime.now().isAfter(refreshTokenDO.getExpireTime())) {
            refreshTokenMapper.deleteById(refreshTokenDO.getId());
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.REFRESH_TOKEN_NOT_EXISTS);
        }
        // 剩余有效期不足1天时重新创建刷新令牌
        if (Duration.between(LocalDateTime.now(), refreshTokenDO.getExpireTime()).toMillis() < 1000 * 60 * 60 * 24) {
            // The threshold is 1000*60*60*24 = 86,400,000 ms. With 23 hours left, a new refresh
            // token with the full configured lifetime is issued and the old row is not deleted
            // here. With 2 days left, the same refresh token is reused.
            refreshTokenDO = createRefreshToken(refreshTokenDO.getUserId(), refreshTokenDO.getClientId());
        }
        return createAccessToken(refreshTokenDO);
    }

    @Override
    public Oauth2AccessTokenDO checkAccessToken(String accessToken) {
        // Expiry is checked here because getAccessToken returns Redis hits and database rows
        // without checking it. A missing token and an expired one both map to UNAUTHORIZED, but
        // with different messages.
        Oauth2AccessTokenDO accessTokenDO = getAccessToken(accessToken);
        if (accessTokenDO == null) {
            throw ServiceExceptionUtil.exception0(GlobalErrorCode.UNAUTHORIZED.getCode(), "访问令牌不存在");
        }
        if (LocalDateTime.now().isAfter(accessTokenDO.getExpireTime())) {
            throw ServiceExceptionUtil.exception0(GlobalErrorCode.UNAUTHORIZED.getCode(), "访问令牌已过期");
        }
        return accessTokenDO;
    }

    @Override
    public Oauth2AccessTokenDO getAccessToken(String accessToken) {
        // A Redis hit is returned directly, without a database read.
        Oauth2AccessTokenDO accessTokenDO = oauth2AccessTokenRedisDAO.get(accessToken);
        if (accessTokenDO != null) {
            return accessTokenDO;
        }
        accessTokenDO = oauth2AccessTokenMapper.selectByAccessToken(accessToken);
        // An expired database row is still returned, which lets checkAccessToken report it as
        // expired rather than missing. Only unexpired rows are put back into Redis.
        if (accessTokenDO != null && !DateUtils.isExpired(accessTokenDO.getExpireTime())) {
            oauth2AccessTokenRedisDAO.set(accessTokenDO);
        }
        return accessTokenDO;
    }

    @Override
    public Oauth2AccessTokenDO removeAccessToken(String accessToken) {
        // The lookup goes to the database, not Redis. An unknown token returns null instead of
        // throwing.
        Oauth2AccessTokenDO accessTokenDO = oauth2AccessTokenMapper.selectByAccessToken(accessToken);
        if (accessTokenDO == null) {
            return null;
        }
        // 删除访问令牌
        oauth2AccessTokenMapper.deleteById(accessTokenDO.getId());
        oauth2AccessTokenRedisDAO.delete(accessToken);
        // 删除刷新令牌
        refreshTokenMapper.deleteByRefreshToken(accessTokenDO.getRefreshToken());
        return accessTokenDO;
    }

    @Override
    public Page<Oauth2AccessTokenDO> getOauth2AccessTokenPage(Oauth2AccessTokenPageReqVO reqVO) {
        // Filtering and paging come entirely from the mapper's query for this request.
        return oauth2AccessTokenMapper.selectPage(reqVO);
    }

}
