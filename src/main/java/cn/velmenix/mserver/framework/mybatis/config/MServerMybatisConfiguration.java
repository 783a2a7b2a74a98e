/*
 * Registers MyBatis mappers from every module's dal.mysql package and installs a MyBatis-Plus
 * interceptor whose pagination step turns paged selects into a count query plus a limited query.
 */
package cn.velmenix.mserver.framework.mybatis.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis 配置：扫描各模块 dal.mysql 包下的 Mapper，并开启分页插件
 */
@Configuration
@MapperScan("cn.velmenix.mserver.module.*.dal.mysql")
public class MServerMybatisConfiguration {

    /**
     * 分页插件，数据库类型按连接自动识别
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Without this inner interceptor, BaseMapperX.selectPage would return every row and no
        // total.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
