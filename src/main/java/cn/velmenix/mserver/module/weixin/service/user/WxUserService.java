package cn.velmenix.mserver.module.weixin.service.user;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserPageReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;

/**
 * 微信公众号粉丝 Service 接口
 */
public interface WxUserService {

    /**
     * 创建微信公众号粉丝
     *
     * @return 编号
     */
    Long createWxUser(WxUserSaveReqVO createReqVO);

    /**
     * 更新微信公众号粉丝
     */
    void updateWxUser(WxUserSaveReqVO updateReqVO);

    /**
     * 删除微信公众号粉丝
     */
    void deleteWxUser(Long id);

    /**
     * 获得微信公众号粉丝，不存在时为 null
     */
    WxUserDO getWxUser(Long id);

    /**
     * 获得微信公众号粉丝分页
     */
    Page<WxUserDO> getWxUserPage(WxUserPageReqVO pageReqVO);

}
