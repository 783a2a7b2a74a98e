/*
 * A reduced account view carrying only id and name and leaving out every other account field.
 */
package cn.velmenix.mserver.module.weixin.controller.admin.account.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 公众号账号精简 Response VO
 */
@Data
@Accessors(chain = true)
public class WxAccountSimpleRespVO {

    private Long id;

    private String name;
}
