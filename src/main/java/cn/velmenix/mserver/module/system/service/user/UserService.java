package cn.velmenix.mserver.module.system.service.user;

import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

/**
 * 管理后台用户 Service 接口
 */
public interface UserService {

    /**
     * 通过用户编号获得用户，不存在时为 null
     */
    UserDO getUser(Long id);

    /**
     * 通过用户名获得用户，不存在时为 null
     */
    UserDO getUserByUsername(String username);

    /**
     * 明文密码与 BCrypt 加密后的密码是否匹配
     *
     * @param rawPassword     明文密码
     * @param encodedPassword 加密后的密码
     */
    boolean isPasswordMatch(String rawPassword, String encodedPassword);

}
