package cn.velmenix.mserver.module.system.service.role;

import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

/**
 * 角色 Service 接口
 */
public interface RoleService {

    /**
     * 按调用方构建的条件查询角色
     */
    List<RoleDO> getRoleList(LambdaQueryWrapper<RoleDO> queryWrapper);

}
