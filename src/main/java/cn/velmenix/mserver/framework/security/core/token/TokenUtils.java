/*
 * Creates and checks HS256-signed JWTs with Hutool, using the secret key and access-token lifetime
 * from MServerSecurityProperties, and makes random UUID strings as simple tokens. createJwtToken
 * stores a single key under one claim name, parseJwtToken reads it back, and verify checks the
 * signature and expiry.
 */
package cn.velmenix.mserver.framework.security.core.token;

import cn.velmenix.mserver.framework.security.config.MServerSecurityProperties;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.jwt.JWT;
import cn.hutool.jwt.JWTUtil;
import cn.hutool.jwt.signers.JWTSignerUtil;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

public class TokenUtils {
    MServerSecurityProperties properties;
    /**
     * Claim name shared by createJwtToken and parseJwtToken; changing it breaks parsing of tokens
     * already issued.
     */
    final String payload_key = "p_key";

    public TokenUtils(MServerSecurityProperties properties) {
        this.properties = properties;
    }

    /**
     * Demo: signs a token for key 12345, then in a new thread verifies and parses it, waits 2
     * seconds and repeats, so with the default 3600-second lifetime both checks see an unexpired
     * token.
     */
    public static void main(String[] args) {
        MServerSecurityProperties properties = new MServerSecurityProperties();
        properties.setSecretKey("abcdefghijklmnopqrstuvwxyz0123456789!@#$%");
        TokenUtils tokenUtils = new TokenUtils(properties);
        String token = tokenUtils.createJwtToken(12345);
        System.out.println(token);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println(tokenUtils.verify(token));
                System.out.println(tokenUtils.parseJwtToken(token) + "");
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                System.out.println(tokenUtils.verify(token));
                System.out.println(tokenUtils.parseJwtToken(token) + "");
            }
        });

        thread.start();
    }


    /**
     * oauth2快速生成token
     */
    public String createFastToken() {
        return UUID.randomUUID().toString();
    }

    /**
     * 生成带过期时间的 JWT token
     */
    public <ID> String createJwtToken(ID p_key) {
        Map<String, Object> payloads = new HashMap<>();
        payloads.put(payload_key, p_key);
        // Expiry is now plus accessTokenDuration seconds, so 3600 puts it one hour ahead; the key
        // bytes use the platform default charset.
        return JWT.create().setExpiresAt(DateUtil.date(LocalDateTime.now().plusSeconds(properties.getAccessTokenDuration())))
                .setSigner(JWTSignerUtil.hs256(properties.getSecretKey().getBytes()))
                .addPayloads(payloads).sign();
    }


    /**
     * Only decodes the token and checks neither signature nor expiry, which is what verify does.
     */
    public <ID> ID parseJwtToken(String jwtToken) {
        JWT jwt = JWTUtil.parseToken(jwtToken);
        return (ID) jwt.getPayload(payload_key);
    }


    /**
     * 验证 token的时效性
     */
    public boolean verify(String jwtToken) {
        JWT jwt = JWTUtil.parseToken(jwtToken);
        jwt.setSigner(JWTSignerUtil.hs256(properties.getSecretKey().getBytes()));
        // A leeway of 0 allows no clock tolerance when the expiry is compared with the current
        // time.
        return jwt.validate(0);
    }
}
