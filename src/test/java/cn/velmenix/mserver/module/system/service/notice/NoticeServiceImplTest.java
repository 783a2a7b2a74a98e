/*
 * Tests the notice service's create, read, update, delete and paging against the test database,
 * with only the service wired in. The class is transactional, so notices created by one test are
 * rolled back and do not count in another test's page totals.
 */
package cn.velmenix.mserver.module.system.service.notice;

import cn.velmenix.mserver.framework.common.exception.APIException;
import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.framework.test.core.ut.BaseDbUnitTest;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticePageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;
import cn.velmenix.mserver.module.system.enums.ErrorCodeConstants;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

@Import(NoticeServiceImpl.class)
@Transactional
class NoticeServiceImplTest extends BaseDbUnitTest {

    @Resource
    private NoticeService noticeService;

    @Test
    void createThenGet() {
        Long id = noticeService.createNotice(new NoticeSaveReqVO().setTitle("upgrade").setContent("tonight").setType(1).setStatus(0));

        NoticeDO notice = noticeService.getNotice(id);
        assertEquals("upgrade", notice.getTitle());
        assertEquals("tonight", notice.getContent());
        // The creation time is filled in on insert even though the request sets none.
        assertNotNull(notice.getSysCreateTime());
    }

    @Test
    void updateAndDeleteOfUnknownIdFail() {
        // The update request carries only an id and a title, yet the expected error for both
        // update and delete of id -1 is the not-exists code.
        APIException update = assertThrows(APIException.class,
                () -> noticeService.updateNotice(new NoticeSaveReqVO().setId(-1L).setTitle("x")));
        APIException delete = assertThrows(APIException.class, () -> noticeService.deleteNotice(-1L));

        assertEquals(ErrorCodeConstants.NOTICE_NOT_EXISTS.getCode(), update.getCode());
        assertEquals(ErrorCodeConstants.NOTICE_NOT_EXISTS.getCode(), delete.getCode());
    }

    @Test
    void pageGivesTotalAndThePageRows() {
        for (String title : new String[]{"a", "b", "c"}) {
            noticeService.createNotice(new NoticeSaveReqVO().setTitle(title).setStatus(0));
        }
        NoticePageReqVO reqVO = new NoticePageReqVO();
        // Page 2 of size 2 over three notices gives total 3, two pages because 3 divided by 2
        // rounds up, and one row on the last page.
        reqVO.setPageNo(2);
        reqVO.setPageSize(2);

        Page<NoticeDO> page = noticeService.getNoticePage(reqVO);
        assertEquals(3L, page.getTotal());
        assertEquals(2L, page.getTotalPage());
        assertEquals(1, page.getList().size());
        // The single row on page 2 is "a", the first notice created, so the page order puts the
        // earliest notice last. The exact total of 3 also requires the table to start with no
        // visible notices.
        assertEquals("a", page.getList().get(0).getTitle());
    }
}
