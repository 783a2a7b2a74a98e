package cn.velmenix.mserver.module.weixin.dal.mysql.user;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.mybatis.core.BaseMapperX;
import cn.velmenix.mserver.module.weixin.controller.admin.user.vo.WxUserPageReqVO;
import cn.velmenix.mserver.module.weixin.dal.dataobject.user.WxUserDO;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import org.apache.ibatis.annotations.Mapper;

/**
 * Pages WxUserDO rows through BaseMapperX, highest id first.
 */
@Mapper
public interface WxUserMapper extends BaseMapperX<WxUserDO> {

    /**
     * WxUserPageReqVO adds no fields of its own to PageParam, so no filter is built. The wrapper
     * only sets the order.
     */
    default Page<WxUserDO> selectPage(WxUserPageReqVO reqVO) {
        return selectPage(reqVO, Wrappers.lambdaQuery(WxUserDO.class).orderByDesc(WxUserDO::getId));
    }
}
