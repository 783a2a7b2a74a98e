/*
 * Row of the system_notice table, mapped by MyBatis-Plus through @TableName; the id and creation
 * time that NoticeRespVO shows are not declared here.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.notice;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 通知公告
 */
@TableName("system_notice")
@Data
@Accessors(chain = true)
public class NoticeDO extends BaseEntity {

    private String title;

    private String content;

    private Integer type;

    private Integer status;

    private Long tenantId;
}
