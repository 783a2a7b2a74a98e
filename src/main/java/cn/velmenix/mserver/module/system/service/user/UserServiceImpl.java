/*
 * Looks up admin users by id or by username, and checks a plain password against a stored BCrypt
 * hash.
 */
package cn.velmenix.mserver.module.system.service.user;

import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;
import cn.velmenix.mserver.module.system.dal.mysql.user.UserMapper;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import javax.annotation.Resource;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * 管理后台用户 Service 实现类
 */
@Service
public class UserServiceImpl implements UserService {

    /**
     * Created per service instance rather than injected. BCrypt keeps the salt inside the encoded
     * string, so matches needs no separate salt, and two encodings of one password differ.
     */
    private final PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();

    @Resource
    private UserMapper userMapper;

    @Override
    public UserDO getUser(Long id) {
        return userMapper.selectById(id);
    }

    @Override
    public UserDO getUserByUsername(String username) {
        // Returns null when no user has this username. selectOne expects usernames to be unique.
        return userMapper.selectOne(Wrappers.lambdaQuery(UserDO.class).eq(UserDO::getUsername, username));
    }

    @Override
    public boolean isPasswordMatch(String rawPassword, String encodedPassword) {
        // Spring's BCryptPasswordEncoder returns false, rather than throwing, when the encoded
        // value is empty or not in BCrypt form.
        return passwordEncoder.matches(rawPassword, encodedPassword);
    }
}
