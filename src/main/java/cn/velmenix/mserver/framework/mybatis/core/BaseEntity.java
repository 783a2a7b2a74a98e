/*
 * Base class for table rows: an auto-increment id assigned by the database on insert, plus a
 * creation-time column.
 */
package cn.velmenix.mserver.framework.mybatis.core;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 数据对象基类：自增编号与创建时间（由数据库填写）
 */
@Data
public class BaseEntity {

    /**
     * With IdType.AUTO the id is null before insert, and MyBatis-Plus writes the generated key
     * back afterwards.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private LocalDateTime sysCreateTime;

}
