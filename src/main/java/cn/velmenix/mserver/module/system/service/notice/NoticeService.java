package cn.velmenix.mserver.module.system.service.notice;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticePageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;

import java.util.Collection;
import java.util.List;

import javax.validation.Valid;

/**
 * 通知公告 Service 接口
 *
 **/
public interface NoticeService {

    /**
     * 创建通知公告
     *
     * @param createReqVO 通知公告信息
     * @return 通知公告编号
     */
    Long createNotice(@Valid NoticeSaveReqVO createReqVO);

    /**
     * 更新通知公告
     *
     * @param updateReqVO 更新信息
     */
    void updateNotice(@Valid NoticeSaveReqVO updateReqVO);

    /**
     * 删除通知公告
     *
     * @param id 通知公告编号
     */
    void deleteNotice(Long id);

    /**
     * 获得通知公告
     *
     * @param id 通知公告编号
     * @return 通知公告
     */
    NoticeDO getNotice(Long id);

    /**
     * 获得通知公告列表
     *
     * @param ids 通知公告编号
     * @return 通知公告列表
     */
    List<NoticeDO> getNoticeList(Collection<Long> ids);

    /**
     * 获得通知公告分页
     *
     * @param pageReqVO 分页查询
     * @return 通知公告分页
     */
    Page<NoticeDO> getNoticePage(NoticePageReqVO pageReqVO);

}
