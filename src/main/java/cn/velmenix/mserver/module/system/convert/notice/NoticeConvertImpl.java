/*
 * Copies notice fields between the save request, the stored object and the response by plain
 * getter-to-setter assignment, with no validation or defaults. A null input gives a null result at
 * every level. The list and page methods reuse convert(NoticeDO), so a change there reaches every
 * listed and paged result.
 */
package cn.velmenix.mserver.module.system.convert.notice;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notice.vo.NoticeSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notice.NoticeDO;

import java.util.ArrayList;
import java.util.List;

public class NoticeConvertImpl implements NoticeConvert {

    @Override
    public NoticeDO convert(NoticeSaveReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        NoticeDO noticeDO = new NoticeDO();

        noticeDO.setId( bean.getId() );
        noticeDO.setTitle( bean.getTitle() );
        noticeDO.setContent( bean.getContent() );
        noticeDO.setType( bean.getType() );
        noticeDO.setStatus( bean.getStatus() );
        // tenantId is taken from the request here, but the response mapping below does not copy it
        // back out.
        noticeDO.setTenantId( bean.getTenantId() );

        return noticeDO;
    }

    @Override
    public NoticeRespVO convert(NoticeDO bean) {
        if ( bean == null ) {
            return null;
        }

        NoticeRespVO noticeRespVO = new NoticeRespVO();

        noticeRespVO.setId( bean.getId() );
        noticeRespVO.setTitle( bean.getTitle() );
        noticeRespVO.setContent( bean.getContent() );
        noticeRespVO.setType( bean.getType() );
        noticeRespVO.setStatus( bean.getStatus() );
        // sysCreateTime is read from the stored object only; the save mapping sets no creation
        // time.
        noticeRespVO.setSysCreateTime( bean.getSysCreateTime() );

        return noticeRespVO;
    }

    @Override
    public List<NoticeRespVO> convertList(List<NoticeDO> list) {
        if ( list == null ) {
            return null;
        }

        List<NoticeRespVO> list1 = new ArrayList<NoticeRespVO>( list.size() );
        for ( NoticeDO noticeDO : list ) {
            // A null element becomes a null entry, so the result keeps the input's size and order,
            // e.g. three inputs with one null give three entries.
            list1.add( convert( noticeDO ) );
        }

        return list1;
    }

    @Override
    public Page<NoticeRespVO> convertPage(Page<NoticeDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<NoticeRespVO> page1 = new Page<NoticeRespVO>();

        // Only the element list is converted; a null list stays null while no, size, total and
        // totalPage are copied unchanged.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }
}
