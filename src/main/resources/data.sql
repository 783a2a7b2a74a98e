-- 初始数据：租户 1、管理员 admin（密码 admin123）、授予公众号粉丝四个权限的角色，可重复执行

INSERT IGNORE INTO system_tenant (id, name) VALUES (1, 'default');

INSERT IGNORE INTO system_users (id, username, password, nickname, status, tenant_id)
VALUES (1, 'admin', '$2a$10$hvHy4WY9o27kcWWJlY96cuSOFkoxoU0Sai4F8tRprStRwyJ83Rav.', 'admin', 0, 1);

INSERT IGNORE INTO system_role (id, name, code, status) VALUES (1, 'admin', 'super_admin', 0);

INSERT IGNORE INTO system_user_role (id, user_id, role_id) VALUES (1, 1, 1);

INSERT IGNORE INTO system_menu (id, name, permission, sort, status) VALUES
    (1, 'wx-user create', 'weixin:wx-user:create', 1, 0),
    (2, 'wx-user update', 'weixin:wx-user:update', 2, 0),
    (3, 'wx-user delete', 'weixin:wx-user:delete', 3, 0),
    (4, 'wx-user query', 'weixin:wx-user:query', 4, 0);

INSERT IGNORE INTO system_role_menu (id, role_id, menu_id, tenant_id) VALUES
    (1, 1, 1, 1),
    (2, 1, 2, 1),
    (3, 1, 3, 1),
    (4, 1, 4, 1);
