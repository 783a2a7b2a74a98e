/*
 * Input for creating or updating a WeChat follower, which WxUserServiceImpl converts to WxUserDO
 * in both cases. On update, id must name an existing row, or the service throws
 * WX_USER_NOT_EXISTS.
 */
package cn.velmenix.mserver.module.weixin.controller.admin.user.vo;

import javax.validation.constraints.NotEmpty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 公众号粉丝创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class WxUserSaveReqVO {

    private Long id;

    /**
     * Bean Validation rejects a null or empty openid when this object is validated. No other field
     * carries a constraint.
     */
    @NotEmpty(message = "用户标识不能为空")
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

    private List<Long> tagIds;

    private Long accountId;

    private String appId;
}
