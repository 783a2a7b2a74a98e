package cn.velmenix.mserver.framework.test.core.ut;

import cn.velmenix.mserver.framework.mybatis.config.MServerMybatisConfiguration;

import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;

import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.ActiveProfiles;

/**
 * Sql 单元测试的基类
 *
 */
@SpringBootTest(classes = BaseDbUnitTest.Application.class,
        webEnvironment = SpringBootTest.WebEnvironment.NONE) // 禁用 web 环境
@ActiveProfiles("unit-test")// 设置使用 application-unit-test.yaml 配置文件
public class BaseDbUnitTest {

    /**
     * Context root for these tests. Only the imported configurations load: the DataSource, its
     * transaction manager, the schema and seed data, and MyBatis, since this class turns on no
     * component scanning or other auto-configuration.
     */
    @Import({DataSourceAutoConfiguration.class,
            DataSourceTransactionManagerAutoConfiguration.class,
            SqlInitializationAutoConfiguration.class,
            MServerMybatisConfiguration.class,
            MybatisPlusAutoConfiguration.class})
    public static class Application {

    }

}
