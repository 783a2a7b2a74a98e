/*
 * Row of the system_menu table, mapped by MyBatis-Plus through @TableName; the id comes from
 * BaseEntity, because no id field is declared here.
 */
package cn.velmenix.mserver.module.system.dal.dataobject.menu;

import cn.velmenix.mserver.framework.mybatis.core.BaseEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 菜单，permission 为权限标识
 */
@TableName("system_menu")
@Data
@Accessors(chain = true)
public class MenuDO extends BaseEntity {

    private String name;

    /**
     * AuthConvertImpl collects these values into the logged-in user's permissions.
     */
    private String permission;

    private Integer sort;

    private Integer status;
}
