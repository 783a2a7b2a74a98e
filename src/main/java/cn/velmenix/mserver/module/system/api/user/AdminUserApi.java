package cn.velmenix.mserver.module.system.api.user;

import cn.velmenix.mserver.module.system.api.user.dto.AdminUserRespDTO;

/**
 * 管理后台用户 API 接口
 */
public interface AdminUserApi {

    /**
     * 通过用户编号获得用户
     */
    AdminUserRespDTO getUser(Long id);

}
