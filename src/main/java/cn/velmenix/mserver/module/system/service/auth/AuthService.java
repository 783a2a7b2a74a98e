package cn.velmenix.mserver.module.system.service.auth;

import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginReqVO;
import cn.velmenix.mserver.module.system.controller.admin.auth.vo.AuthLoginRespVO;

import javax.servlet.http.HttpServletRequest;

/**
 * Auth Service 接口
 *
 */
public interface AuthService {
    /**
     * 登出系统
     *
     * @param token 访问令牌
     */
    void logout(String token);

    /**
     * 使用账号 + 密码进行登录
     *
     * @param reqVO 登录信息
     */
    AuthLoginRespVO login(AuthLoginReqVO reqVO, HttpServletRequest request);

    /**
     * 刷新访问令牌
     *
     * @param refreshToken 刷新令牌
     * @return 登录结果
     */
    AuthLoginRespVO refreshToken(String refreshToken);

}
