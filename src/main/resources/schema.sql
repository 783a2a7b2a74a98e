-- 表结构：MySQL（MariaDB）与 H2 的 MySQL 模式通用，可重复执行

CREATE TABLE IF NOT EXISTS system_tenant (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name            VARCHAR(30)  NOT NULL,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_users (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    username        VARCHAR(30)  NOT NULL,
    password        VARCHAR(100) NOT NULL,
    nickname        VARCHAR(30),
    email           VARCHAR(50),
    mobile          VARCHAR(11),
    id_card         VARCHAR(18),
    age             INT,
    sex             TINYINT,
    status          TINYINT      NOT NULL DEFAULT 0,
    dept_id         BIGINT,
    remark          VARCHAR(500),
    tenant_id       BIGINT,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_role (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name            VARCHAR(30)  NOT NULL,
    code            VARCHAR(100) NOT NULL,
    status          TINYINT      NOT NULL DEFAULT 0,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_menu (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name            VARCHAR(50)  NOT NULL,
    permission      VARCHAR(100),
    sort            INT          NOT NULL DEFAULT 0,
    status          TINYINT      NOT NULL DEFAULT 0,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_role_menu (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    role_id         BIGINT       NOT NULL,
    menu_id         BIGINT       NOT NULL,
    tenant_id       BIGINT,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_user_role (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id         BIGINT       NOT NULL,
    role_id         BIGINT       NOT NULL,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_notice (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    title           VARCHAR(50)  NOT NULL,
    content         TEXT,
    type            TINYINT,
    status          TINYINT      NOT NULL DEFAULT 0,
    tenant_id       BIGINT,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_oauth2_access_token (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id         BIGINT       NOT NULL,
    access_token    VARCHAR(255) NOT NULL,
    refresh_token   VARCHAR(255) NOT NULL,
    client_id       VARCHAR(255),
    expire_time     DATETIME     NOT NULL,
    login_time      DATETIME,
    tenant_id       BIGINT,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS system_oauth2_refresh_token (
    id              BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id         BIGINT       NOT NULL,
    refresh_token   VARCHAR(255) NOT NULL,
    client_id       VARCHAR(255),
    expire_time     DATETIME     NOT NULL,
    sys_create_time DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS mp_user (
    id                BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    openid            VARCHAR(100) NOT NULL,
    subscribe_status  TINYINT,
    subscribe_time    DATETIME,
    unsubscribe_time  DATETIME,
    nickname          VARCHAR(64),
    head_image_url    VARCHAR(1024),
    language          VARCHAR(30),
    country           VARCHAR(30),
    province          VARCHAR(30),
    city              VARCHAR(30),
    remark            VARCHAR(128),
    tag_ids           VARCHAR(255),
    account_id        BIGINT,
    app_id            VARCHAR(128),
    sys_create_time   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP
);
