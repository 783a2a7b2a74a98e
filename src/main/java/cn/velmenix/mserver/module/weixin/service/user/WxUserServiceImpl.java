/*
 * Creates, updates, deletes and reads WeChat followers. Writes go through WxUserConvert to turn
 * the request into WxUserDO. Update and delete first call validateWxUserExists, which throws
 * WX_USER_NOT_EXISTS for an unknown id. Reads skip that check and return null or a page.
 */
package cn.velmenix.mserver.module.weixin.service.user;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserPageReqVO;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserSaveReqVO;
import cn.velmenix.mserver.module.weixin.convert.user.WxUserConvert;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;
import cn.velmenix.mserver.module.weixin.dal.mysql.user.WxUserMapper;
import cn.velmenix.mserver.module.weixin.enums.ErrorCodeConstants;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 微信公众号粉丝 Service 实现类
 */
@Service
public class WxUserServiceImpl implements WxUserService {

    @Resource
    private WxUserMapper wxUserMapper;

    @Override
    public Long createWxUser(WxUserSaveReqVO createReqVO) {
        WxUserDO wxUser = WxUserConvert.INSTANCE.convert(createReqVO);
        // insert fills the generated id into wxUser, which is why the id is read back only after
        // this call.
        wxUserMapper.insert(wxUser);
        return wxUser.getId();
    }

    @Override
    public void updateWxUser(WxUserSaveReqVO updateReqVO) {
        // Checking first makes an unknown id fail with a business error instead of silently
        // updating zero rows.
        validateWxUserExists(updateReqVO.getId());
        wxUserMapper.updateById(WxUserConvert.INSTANCE.convert(updateReqVO));
    }

    @Override
    public void deleteWxUser(Long id) {
        // Checking first makes deleting an unknown id an error rather than a no-op.
        validateWxUserExists(id);
        wxUserMapper.deleteById(id);
    }

    private void validateWxUserExists(Long id) {
        // Costs one extra SELECT per update or delete.
        if (wxUserMapper.selectById(id) == null) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.WX_USER_NOT_EXISTS);
        }
    }

    @Override
    public WxUserDO getWxUser(Long id) {
        // No existence check here, so an unknown id yields null.
        return wxUserMapper.selectById(id);
    }

    @Override
    public Page<WxUserDO> getWxUserPage(WxUserPageReqVO pageReqVO) {
        return wxUserMapper.selectPage(pageReqVO);
    }
}
