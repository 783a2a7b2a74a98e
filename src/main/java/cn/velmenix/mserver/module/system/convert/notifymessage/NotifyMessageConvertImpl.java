/*
 * Maps notify messages field by field: both request types build a NotifyMessageDO through its
 * builder, and the stored object maps to a response or an export row by setters. The same eleven
 * fields, from userId to tenantId, are copied in every direction, so adding a field means touching
 * each single-object method. Lists and pages go through convert(NotifyMessageDO), while export
 * lists go through their own row helper. A null input, list or page always yields null.
 */
package cn.velmenix.mserver.module.system.convert.notifymessage;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageRespVO;
import cn.velmenix.mserver.module.system.controller.admin.notify.vo.NotifyMessageUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.notifymessage.NotifyMessageDO;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessageConvertImpl implements NotifyMessageConvert {

    @Override
    public NotifyMessageDO convert(NotifyMessageCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // The stored object is assembled through its builder, so any field not set here keeps
        // whatever the builder gives it by default.
        NotifyMessageDO.NotifyMessageDOBuilder notifyMessageDO = NotifyMessageDO.builder();

        notifyMessageDO.userId( bean.getUserId() );
        notifyMessageDO.userType( bean.getUserType() );
        notifyMessageDO.templateId( bean.getTemplateId() );
        notifyMessageDO.templateCode( bean.getTemplateCode() );
        notifyMessageDO.templateNickname( bean.getTemplateNickname() );
        notifyMessageDO.templateContent( bean.getTemplateContent() );
        notifyMessageDO.templateType( bean.getTemplateType() );
        notifyMessageDO.templateParams( bean.getTemplateParams() );
        notifyMessageDO.readStatus( bean.getReadStatus() );
        notifyMessageDO.readTime( bean.getReadTime() );
        notifyMessageDO.tenantId( bean.getTenantId() );

        return notifyMessageDO.build();
    }

    @Override
    public NotifyMessageDO convert(NotifyMessageUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // Sets exactly the same eleven fields as the create mapping, so create and update produce
        // identical objects from equal field values.
        NotifyMessageDO.NotifyMessageDOBuilder notifyMessageDO = NotifyMessageDO.builder();

        notifyMessageDO.userId( bean.getUserId() );
        notifyMessageDO.userType( bean.getUserType() );
        notifyMessageDO.templateId( bean.getTemplateId() );
        notifyMessageDO.templateCode( bean.getTemplateCode() );
        notifyMessageDO.templateNickname( bean.getTemplateNickname() );
        notifyMessageDO.templateContent( bean.getTemplateContent() );
        notifyMessageDO.templateType( bean.getTemplateType() );
        notifyMessageDO.templateParams( bean.getTemplateParams() );
        notifyMessageDO.readStatus( bean.getReadStatus() );
        notifyMessageDO.readTime( bean.getReadTime() );
        notifyMessageDO.tenantId( bean.getTenantId() );

        return notifyMessageDO.build();
    }

    @Override
    public NotifyMessageRespVO convert(NotifyMessageDO bean) {
        if ( bean == null ) {
            return null;
        }

        // Nothing on the stored object beyond these eleven fields reaches the response.
        NotifyMessageRespVO notifyMessageRespVO = new NotifyMessageRespVO();

        notifyMessageRespVO.setUserId( bean.getUserId() );
        notifyMessageRespVO.setUserType( bean.getUserType() );
        notifyMessageRespVO.setTemplateId( bean.getTemplateId() );
        notifyMessageRespVO.setTemplateCode( bean.getTemplateCode() );
        notifyMessageRespVO.setTemplateNickname( bean.getTemplateNickname() );
        notifyMessageRespVO.setTemplateContent( bean.getTemplateContent() );
        notifyMessageRespVO.setTemplateType( bean.getTemplateType() );
        notifyMessageRespVO.setTemplateParams( bean.getTemplateParams() );
        notifyMessageRespVO.setReadStatus( bean.getReadStatus() );
        notifyMessageRespVO.setReadTime( bean.getReadTime() );
        notifyMessageRespVO.setTenantId( bean.getTenantId() );

        return notifyMessageRespVO;
    }

    @Override
    public List<NotifyMessageRespVO> convertList(List<NotifyMessageDO> list) {
        if ( list == null ) {
            return null;
        }

        List<NotifyMessageRespVO> list1 = new ArrayList<NotifyMessageRespVO>( list.size() );
        for ( NotifyMessageDO notifyMessageDO : list ) {
            // A null element becomes a null entry, so the result keeps the input's size and order.
            list1.add( convert( notifyMessageDO ) );
        }

        return list1;
    }

    @Override
    public Page<NotifyMessageRespVO> convertPage(Page<NotifyMessageDO> page) {
        if ( page == null ) {
            return null;
        }

        Page<NotifyMessageRespVO> page1 = new Page<NotifyMessageRespVO>();

        // Only the element list is converted; a null list stays null and the paging counters are
        // copied unchanged.
        page1.setList( convertList( page.getList() ) );
        page1.setNo( page.getNo() );
        page1.setSize( page.getSize() );
        page1.setTotal( page.getTotal() );
        page1.setTotalPage( page.getTotalPage() );

        return page1;
    }

    @Override
    public List<NotifyMessageExcelVO> convertList02(List<NotifyMessageDO> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized to the input, so no resizing happens for any list length.
        List<NotifyMessageExcelVO> list1 = new ArrayList<NotifyMessageExcelVO>( list.size() );
        for ( NotifyMessageDO notifyMessageDO : list ) {
            // Export rows go through the helper below rather than convert(NotifyMessageDO), so a
            // change to the response mapping leaves export columns as they were.
            list1.add( notifyMessageDOToNotifyMessageExcelVO( notifyMessageDO ) );
        }

        return list1;
    }

    /**
     * Being protected, this per-row mapping can be overridden by a subclass to change every export
     * row without touching convertList02.
     */
    protected NotifyMessageExcelVO notifyMessageDOToNotifyMessageExcelVO(NotifyMessageDO notifyMessageDO) {
        // A null element becomes a null row in the exported list rather than an error.
        if ( notifyMessageDO == null ) {
            return null;
        }

        NotifyMessageExcelVO notifyMessageExcelVO = new NotifyMessageExcelVO();

        notifyMessageExcelVO.setUserId( notifyMessageDO.getUserId() );
        notifyMessageExcelVO.setUserType( notifyMessageDO.getUserType() );
        notifyMessageExcelVO.setTemplateId( notifyMessageDO.getTemplateId() );
        notifyMessageExcelVO.setTemplateCode( notifyMessageDO.getTemplateCode() );
        notifyMessageExcelVO.setTemplateNickname( notifyMessageDO.getTemplateNickname() );
        notifyMessageExcelVO.setTemplateContent( notifyMessageDO.getTemplateContent() );
        notifyMessageExcelVO.setTemplateType( notifyMessageDO.getTemplateType() );
        notifyMessageExcelVO.setTemplateParams( notifyMessageDO.getTemplateParams() );
        notifyMessageExcelVO.setReadStatus( notifyMessageDO.getReadStatus() );
        notifyMessageExcelVO.setReadTime( notifyMessageDO.getReadTime() );
        // tenantId is included in the export row as well as in the response.
        notifyMessageExcelVO.setTenantId( notifyMessageDO.getTenantId() );

        return notifyMessageExcelVO;
    }
}
