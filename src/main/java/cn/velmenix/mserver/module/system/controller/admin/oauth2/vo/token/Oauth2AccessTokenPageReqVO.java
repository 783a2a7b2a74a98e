package cn.velmenix.mserver.module.system.controller.admin.oauth2.vo.token;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 访问令牌分页 Request VO
 */
@Data
@Accessors(chain = true)
public class Oauth2AccessTokenPageReqVO extends PageParam {
}
