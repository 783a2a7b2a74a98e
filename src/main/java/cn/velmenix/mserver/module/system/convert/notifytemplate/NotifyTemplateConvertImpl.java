/*
 * Moves in-site message template data between the create and update requests, NotifyTemplateDO,
 * the response view, paged results and spreadsheet rows. Every single-object method follows one
 * pattern: null in gives null out; otherwise a new target is built and the five fields are copied.
 * List methods convert element by element, and convertPage wraps convertList while copying the
 * paging numbers unchanged.
 */
package cn.velmenix.mserver.module.system.convert.notifytemplate;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notifytemplate.vo.NotifyTemplateUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notifytemplate.NotifyTemplateDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies code, nickname, content, type and params; the params list is copied into a new list.
 */
public class NotifyTemplateConvertImpl implements NotifyTemplateConvert {

    @Override
    public NotifyTemplateDO convert(NotifyTemplateCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        NotifyTemplateDO notifyTemplateDO = new NotifyTemplateDO();

        notifyTemplateDO.setCode( bean.getCode() );
        notifyTemplateDO.setNickname( bean.getNickname() );
        notifyTemplateDO.setContent( bean.getContent() );
        notifyTemplateDO.setType( bean.getType() );
        // The copy means later changes to the request's list do not reach the DO; when params is
        // null, the setter is skipped and the DO keeps its own initial value.
        List<String> list = bean.getParams();
        if ( list != null ) {
            notifyTemplateDO.setParams( new ArrayList<String>( list ) );
        }

        return notifyTemplateDO;
    }

    @Override
    public NotifyTemplateDO convert(NotifyTemplateUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        NotifyTemplateDO notifyTemplateDO = new NotifyTemplateDO();

        notifyTemplateDO.setCode( bean.getCode() );
        notifyTemplateDO.setNickname( bean.getNickname() );
        notifyTemplateDO.setContent( bean.getContent() );
        notifyTemplateDO.setType( bean.getType() );
        List<String> list = bean.getParams();
        if ( list != null ) {
            notifyTemplateDO.setParams( new ArrayList<String>( list ) );
        }

        return notifyTemplateDO;
    }

    @Override
    public NotifyTemplateRespVO convert(NotifyTemplateDO bean) {
        if ( bean == null ) {
            return null;
        }

        NotifyTemplateRespVO notifyTemplateRespVO = new NotifyTemplateRespVO();

        notifyTemplateRespVO.setCode( bean.getCode() );
        notifyTemplateRespVO.setNickname( bean.getNickname() );
        notifyTemplateRespVO.setContent( bean.getContent() );
        notifyTemplateRespVO.setType( bean.getType() );
        // The response gets its own list as well, so a caller editing the returned params cannot
        // alter the DO.
        List<String> list = bean.getParams();
        if ( list != null ) {
            notifyTemplateRespVO.setParams( new ArrayList<String>( list ) );
        }

        return notifyTemplateRespVO;
    }

    @Override
    public List<NotifyTemplateRespVO> convertList(List<NotifyTemplateDO> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input so the list never resizes; order is kept, and a null element becomes
        // a null entry because convert returns null for it.
        List<NotifyTemplateRespVO> list1 = new ArrayList<NotifyTemplateRespVO>( list.size() );
        for ( NotifyTemplateDO notifyTemplateDO : list ) {
            list1.add( convert( notifyTemplateDO ) );
        }

        return list1;
    }

    @Override
    public Page<NotifyTemplateRespVO> convertPage(Page<NotifyTemplateDO> page) {
        // A null page gives null; a page whose list is null gets a null list, since convertList
        // returns null for it.
        if ( page == null ) {
            return null;
        }

        Page<NotifyTemplateRespVO> page1 = new Page<NotifyTemplateRespVO>();

        // Only the entries are converted; for example, page 2 of size 10 with total 25 and
        // totalPage 3 keeps those four numbers as they are and holds its converted entries.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    @Override
    public List<NotifyTemplateExcelVO> convertList02(List<NotifyTemplateDO> list) {
        if ( list == null ) {
            return null;
        }

        // Rows go through the helper below rather than convert, because the target type differs;
        // order is kept and null elements map to null.
        List<NotifyTemplateExcelVO> list1 = new ArrayList<NotifyTemplateExcelVO>( list.size() );
        for ( NotifyTemplateDO notifyTemplateDO : list ) {
            list1.add( notifyTemplateDOToNotifyTemplateExcelVO( notifyTemplateDO ) );
        }

        return list1;
    }

    /**
     * Copies the same five fields as the response mapping, again giving each row a fresh params
     * list.
     */
    protected NotifyTemplateExcelVO notifyTemplateDOToNotifyTemplateExcelVO(NotifyTemplateDO notifyTemplateDO) {
        if ( notifyTemplateDO == null ) {
            return null;
        }

        NotifyTemplateExcelVO notifyTemplateExcelVO = new NotifyTemplateExcelVO();

        notifyTemplateExcelVO.setCode( notifyTemplateDO.getCode() );
        notifyTemplateExcelVO.setNickname( notifyTemplateDO.getNickname() );
        notifyTemplateExcelVO.setContent( notifyTemplateDO.getContent() );
        notifyTemplateExcelVO.setType( notifyTemplateDO.getType() );
        List<String> list = notifyTemplateDO.getParams();
        if ( list != null ) {
            notifyTemplateExcelVO.setParams( new ArrayList<String>( list ) );
        }

        return notifyTemplateExcelVO;
    }
}
