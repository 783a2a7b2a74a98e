/*
 * A stored WeChat official account: name, account, appId with its secret, token, aesKey, QR code
 * URL and remark, on top of the BaseEntity fields.
 */
package cn.velmenix.mserver.module.weixin.dal.dataobject.account;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 微信公众号账号
 */
@Data
@Accessors(chain = true)
public class WxAccountDO extends BaseEntity {

    private String name;

    private String account;

    private String appId;

    private String appSecret;

    private String token;

    private String aesKey;

    private String qrCodeUrl;

    private String remark;
}
