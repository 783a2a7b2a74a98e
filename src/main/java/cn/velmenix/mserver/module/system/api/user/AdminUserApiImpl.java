/*
 * Serves the AdminUserApi user lookup by loading a UserDO from the injected UserService by id and
 * copying it into an AdminUserRespDTO with BeanUtils.toBean.
 */
package cn.velmenix.mserver.module.system.api.user;

import cn.velmenix.mserver.framework.common.util.BeanUtils;
import cn.velmenix.mserver.module.system.api.user.dto.AdminUserRespDTO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.service.user.UserService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户 Api 实现类
 */

@Service
public class AdminUserApiImpl implements AdminUserApi {
    @Resource
    UserService userService;
    @Override
    public AdminUserRespDTO getUser(Long id) {
        // The id goes to the service unchanged.
        UserDO userDO = userService.getUser(id);
        return BeanUtils.toBean(userDO,AdminUserRespDTO.class);
    }
}
