/*
 * Holds the account fields sent by admin clients for both create and update. WxAccountConvert maps
 * it onward, name included, as the convert test checks.
 */
package cn.velmenix.mserver.module.weixin.controller.admin.account.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 公众号账号创建/修改 Request VO
 */
@Data
@Accessors(chain = true)
public class WxAccountSaveReqVO {

    private Long id;

    private String name;

    private String account;

    private String appId;

    private String appSecret;

    private String token;

    private String aesKey;

    private String qrCodeUrl;

    private String remark;
}
