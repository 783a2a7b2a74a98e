/*
 * Maps one row of system_oauth2_refresh_token, which RefreshTokenMapper looks up and deletes by
 * its refreshToken value. The builder goes through the all-args constructor, which covers only the
 * fields declared here. Inherited BaseEntity fields must therefore be set with setters after
 * build().
 */
package cn.velmenix.mserver.module.system.dal.dataobject.refreshtoken;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * OAuth2 刷新令牌
 */
@TableName("system_oauth2_refresh_token")
@Data
@Accessors(chain = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefreshTokenDO extends BaseEntity {

    private Long userId;

    private String refreshToken;

    private String clientId;

    private LocalDateTime expireTime;
}
