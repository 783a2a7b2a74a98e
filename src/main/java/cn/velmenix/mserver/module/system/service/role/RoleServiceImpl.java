/*
 * Runs a caller-built query wrapper against system_role, leaving all conditions and ordering to
 * the caller.
 */
package cn.velmenix.mserver.module.system.service.role;

import cn.velmenix.mserver.module.system.dal.dataobject.role.RoleDO;
import cn.velmenix.mserver.module.system.dal.mysql.role.RoleMapper;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 角色 Service 实现类
 */
@Service
public class RoleServiceImpl implements RoleService {

    @Resource
    private RoleMapper roleMapper;

    @Override
    public List<RoleDO> getRoleList(LambdaQueryWrapper<RoleDO> queryWrapper) {
        // A wrapper with no conditions returns every role.
        return roleMapper.selectList(queryWrapper);
    }
}
