/*
 * Creates, updates, deletes and reads notices by turning request objects into NoticeDO rows and
 * handing them to NoticeMapper. Update and delete first run the same existence check, which reads
 * the row by id and throws NOTICE_NOT_EXISTS when it is missing, so neither write runs on an
 * unknown id. Reads go straight to the mapper, except that the batch lookup answers an empty id
 * collection itself.
 */
package cn.velmenix.mserver.module.system.service.notice;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.common.util.ServiceExceptionUtil;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticePageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.convert.notice.NoticeConvert;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;
import cn.velmenix.mserver.module.system.dal.mysql.notice.NoticeMapper;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 通知公告 Service 实现类
 *
 **/
@Service
@Validated
public class NoticeServiceImpl implements NoticeService {

    @Resource
    private NoticeMapper noticeMapper;

    @Override
    public Long createNotice(NoticeSaveReqVO createReqVO) {
        // 插入
        NoticeDO notice = NoticeConvert.INSTANCE.convert(createReqVO);
        // The id returned below is read back from this same object after the insert, so it is
        // whatever value the insert left in it.
        noticeMapper.insert(notice);
        // 返回
        return notice.getId();
    }

    @Override
    public void updateNotice(NoticeSaveReqVO updateReqVO) {
        // 校验存在
        validateNoticeExists(updateReqVO.getId());
        // 更新
        NoticeDO updateObj = NoticeConvert.INSTANCE.convert(updateReqVO);
        // The whole converted request is written by id; the existence check above is what turns an
        // unknown id into NOTICE_NOT_EXISTS.
        noticeMapper.updateById(updateObj);
    }

    @Override
    public void deleteNotice(Long id) {
        // 校验存在
        validateNoticeExists(id);
        // 删除
        noticeMapper.deleteById(id);
    }

    /**
     * Shared by update and delete. It costs one select by id, and a null result becomes the
     * service exception.
     */
    private void validateNoticeExists(Long id) {
        if (noticeMapper.selectById(id) == null) {
            throw ServiceExceptionUtil.exception(ErrorCodeConstants.NOTICE_NOT_EXISTS);
        }
    }

    @Override
    public NoticeDO getNotice(Long id) {
        return noticeMapper.selectById(id);
    }

    @Override
    public List<NoticeDO> getNoticeList(Collection<Long> ids) {
        // CollUtil.isEmpty treats both null and an empty collection as empty, so neither reaches
        // the batch select. Hutool's empty list is immutable, and callers must not add to it.
        if (CollUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        return noticeMapper.selectBatchIds(ids);
    }

    @Override
    public Page<NoticeDO> getNoticePage(NoticePageReqVO pageReqVO) {
        // The page request is passed unchanged, so filtering and paging are decided entirely by
        // the mapper.
        return noticeMapper.selectPage(pageReqVO);
    }

}
