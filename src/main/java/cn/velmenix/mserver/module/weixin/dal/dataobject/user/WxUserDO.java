/*
 * Maps one row of mp_user, a follower of an official account, tied to that account by accountId
 * and appId. Its id comes from BaseEntity, and WxUserMapper orders pages by it.
 */
package cn.velmenix.mserver.module.weixin.dal.dataobject.user;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;
import cn.velmenix.mserver.framework.mybatis.core.type.LongListTypeHandler;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 微信公众号粉丝；tagIds 以 JSON 存于一列
 */
@TableName(value = "mp_user", autoResultMap = true)
@Data
@Accessors(chain = true)
public class WxUserDO extends BaseEntity {

    private String openid;

    private Integer subscribeStatus;

    private LocalDateTime subscribeTime;

    private LocalDateTime unsubscribeTime;

    private String nickname;

    private String headImageUrl;

    private String language;

    private String country;

    private String province;

    private String city;

    private String remark;

    /**
     * LongListTypeHandler converts the list to and from its single column. autoResultMap = true on
     * the class makes query results apply this handler as well; without it, reads would not run
     * the handler and tagIds would not be filled.
     */
    @TableField(typeHandler = LongListTypeHandler.class)
    private List<Long> tagIds;

    private Long accountId;

    private String appId;
}
