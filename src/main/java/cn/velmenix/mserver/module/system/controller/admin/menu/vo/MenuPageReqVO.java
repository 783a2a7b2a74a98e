package cn.velmenix.mserver.module.system.controller.admin.menu.vo;

import cn.velmenix.mserver.framework.common.pojo.PageParam;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 菜单分页 Request VO
 */
@Data
@Accessors(chain = true)
public class MenuPageReqVO extends PageParam {
}
