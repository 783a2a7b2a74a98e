/*
 * Caches access tokens in Redis as JSON strings, one key per token, each expiring when the token
 * expires. set writes the entry, get parses it back into Oauth2AccessTokenDO, and delete drops it.
 * All three derive the key through formatKey.
 */
package cn.velmenix.mserver.module.system.dal.redis.oauth2;

import cn.velmenix.mserver.module.system.dal.dataobject.oauth2accesstoken.Oauth2AccessTokenDO;
import cn.hutool.json.JSONUtil;

import java.time.Duration;
import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Repository;

/**
 * 访问令牌的 Redis 缓存，保留到令牌的过期时间
 */
@Repository
public class Oauth2AccessTokenRedisDAO {

    /**
     * KEY 格式：oauth2_access_token:{accessToken}
     */
    private static final String OAUTH2_ACCESS_TOKEN = "oauth2_access_token:%s";

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Returns null on a cache miss, including after the entry's TTL has run out.
     */
    public Oauth2AccessTokenDO get(String accessToken) {
        String value = stringRedisTemplate.opsForValue().get(formatKey(accessToken));
        return value == null ? null : JSONUtil.toBean(value, Oauth2AccessTokenDO.class);
    }

    public void set(Oauth2AccessTokenDO accessTokenDO) {
        // The TTL is the time left until expireTime, measured with LocalDateTime.now() in the
        // JVM's default zone, so expireTime must use the same local clock. A token expiring 30
        // minutes from now stays cached for 30 minutes.
        Duration timeout = Duration.between(LocalDateTime.now(), accessTokenDO.getExpireTime());
        stringRedisTemplate.opsForValue().set(formatKey(accessTokenDO.getAccessToken()),
                JSONUtil.toJsonStr(accessTokenDO), timeout);
    }

    /**
     * Deleting a key that is absent is not an error in Redis.
     */
    public void delete(String accessToken) {
        stringRedisTemplate.delete(formatKey(accessToken));
    }

    private static String formatKey(String accessToken) {
        // Token "abc" becomes key "oauth2_access_token:abc".
        return String.format(OAUTH2_ACCESS_TOKEN, accessToken);
    }
}
