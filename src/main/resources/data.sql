-- Seed rows: dictionaries with their enum codes (unique_id equals code), settings, roles with
-- their functions, the system user (id 1) and the first administrator. Existing rows are kept.

INSERT INTO claim_dict_status (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'NEW', 'Новая', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'IN_PROGRESS', 'В работе', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'CLOSED', 'Закрыта', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('claim_dict_status_unique_id_seq', (SELECT max(unique_id) FROM claim_dict_status));

INSERT INTO structure_dict_activity (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'EDUCATIONAL', 'Образовательная', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'SOCIAL', 'Социальная', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'MISSIONARY', 'Миссионерская', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'OTHER', 'Другая', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('structure_dict_activity_unique_id_seq', (SELECT max(unique_id) FROM structure_dict_activity));

INSERT INTO structure_dict_type (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'EPARCHY', 'Епархия', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'VICARIATE', 'Викариатство', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'DEANERY', 'Благочиние', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'HRAM', 'Храм', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('structure_dict_type_unique_id_seq', (SELECT max(unique_id) FROM structure_dict_type));

INSERT INTO sys_dict_authen_type (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'login', 'Логин', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'google', 'Google', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'facebook', 'Facebook', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_dict_authen_type_unique_id_seq', (SELECT max(unique_id) FROM sys_dict_authen_type));

INSERT INTO sys_dict_contact_type (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'EMAIL', 'Электронная почта', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'PHONE', 'Телефон', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_dict_contact_type_unique_id_seq', (SELECT max(unique_id) FROM sys_dict_contact_type));

INSERT INTO sys_dict_event_types (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'CREATE_OBJECT', 'Создание объекта', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'CHANGE_OBJECT', 'Изменение объекта', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'OBJECT_DELETE', 'Удаление объекта', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_dict_event_types_unique_id_seq', (SELECT max(unique_id) FROM sys_dict_event_types));

INSERT INTO common_dict_message_direction (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'FROM_PRIEST', 'От священника', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'FROM_USER', 'От пользователя', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('common_dict_message_direction_unique_id_seq', (SELECT max(unique_id) FROM common_dict_message_direction));

INSERT INTO slots_dict_status (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'FREE', 'Свободен', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'BOOKED', 'Забронирован', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'CLOSED', 'Закрыт', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('slots_dict_status_unique_id_seq', (SELECT max(unique_id) FROM slots_dict_status));

INSERT INTO message_dict_type (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'email', 'Электронная почта', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'sms', 'СМС', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'inner', 'Внутреннее', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('message_dict_type_unique_id_seq', (SELECT max(unique_id) FROM message_dict_type));

INSERT INTO sys_cat_roles (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'administrator', 'Администратор', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'administrator_structure', 'Администратор структуры', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'administrator_hram', 'Администратор храма', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'priest', 'Священник', gen_random_uuid(), now(), now(), false, true),
(5, 5, 'assistant', 'Помощник', gen_random_uuid(), now(), now(), false, true),
(6, 6, 'user', 'Пользователь', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_cat_roles_unique_id_seq', (SELECT max(unique_id) FROM sys_cat_roles));

INSERT INTO sys_functions (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'administration_global_modifier', 'administration_global_modifier', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'administrator_hram_claim_view', 'administrator_hram_claim_view', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'administration_user_modifier', 'administration_user_modifier', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'administrator_structure_user_modifier', 'administrator_structure_user_modifier', gen_random_uuid(), now(), now(), false, true),
(5, 5, 'administrator_hram_user_modifier', 'administrator_hram_user_modifier', gen_random_uuid(), now(), now(), false, true),
(6, 6, 'administrator_member_modifier', 'administrator_member_modifier', gen_random_uuid(), now(), now(), false, true),
(7, 7, 'administrator_structure_member_modifier', 'administrator_structure_member_modifier', gen_random_uuid(), now(), now(), false, true),
(8, 8, 'administrator_hram_member_modifier', 'administrator_hram_member_modifier', gen_random_uuid(), now(), now(), false, true),
(9, 9, 'priest_member_view', 'priest_member_view', gen_random_uuid(), now(), now(), false, true),
(10, 10, 'administrator_hram_ministration_modifier', 'administrator_hram_ministration_modifier', gen_random_uuid(), now(), now(), false, true),
(11, 11, 'administrator_hram_schedule_modifier', 'administrator_hram_schedule_modifier', gen_random_uuid(), now(), now(), false, true),
(12, 12, 'priest_hram_schedule_view', 'priest_hram_schedule_view', gen_random_uuid(), now(), now(), false, true),
(13, 13, 'assistant_hram_schedule_view', 'assistant_hram_schedule_view', gen_random_uuid(), now(), now(), false, true),
(14, 14, 'administration_directory_modifier', 'administration_directory_modifier', gen_random_uuid(), now(), now(), false, true),
(15, 15, 'administrator_library_modifier', 'administrator_library_modifier', gen_random_uuid(), now(), now(), false, true),
(16, 16, 'administrator_structure_library_modifier', 'administrator_structure_library_modifier', gen_random_uuid(), now(), now(), false, true),
(17, 17, 'administrator_hram_library_modifier', 'administrator_hram_library_modifier', gen_random_uuid(), now(), now(), false, true),
(18, 18, 'priest_library_modifier', 'priest_library_modifier', gen_random_uuid(), now(), now(), false, true),
(19, 19, 'assistant_library_modifier', 'assistant_library_modifier', gen_random_uuid(), now(), now(), false, true),
(20, 20, 'administrator_hram_slots_modifier', 'administrator_hram_slots_modifier', gen_random_uuid(), now(), now(), false, true),
(21, 21, 'priest_slots_modifier', 'priest_slots_modifier', gen_random_uuid(), now(), now(), false, true),
(22, 22, 'assistant_slots_modifier', 'assistant_slots_modifier', gen_random_uuid(), now(), now(), false, true),
(23, 23, 'priest_claim_view', 'priest_claim_view', gen_random_uuid(), now(), now(), false, true),
(24, 24, 'assistant_claim_view', 'assistant_claim_view', gen_random_uuid(), now(), now(), false, true),
(25, 25, 'user_claim_create', 'user_claim_create', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_functions_unique_id_seq', (SELECT max(unique_id) FROM sys_functions));

INSERT INTO sys_dict_san (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'priest', 'Иерей', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'archpriest', 'Протоиерей', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'deacon', 'Диакон', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_dict_san_unique_id_seq', (SELECT max(unique_id) FROM sys_dict_san));

INSERT INTO sys_dict_specialization (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'confessor', 'Духовник', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'catechist', 'Катехизатор', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_dict_specialization_unique_id_seq', (SELECT max(unique_id) FROM sys_dict_specialization));

INSERT INTO library_dict_type (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'book', 'Книга', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'article', 'Статья', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'video', 'Видео', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('library_dict_type_unique_id_seq', (SELECT max(unique_id) FROM library_dict_type));

INSERT INTO structure_dict_town (unique_id, code, name, label, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'moscow', 'Москва', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'podolsk', 'Подольск', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('structure_dict_town_unique_id_seq', (SELECT max(unique_id) FROM structure_dict_town));

INSERT INTO sys_link_functions_roles_gb (unique_id, role_ref, function_ref) VALUES
(101, 1, 1),
(102, 1, 2),
(103, 1, 3),
(104, 1, 4),
(105, 1, 5),
(106, 1, 6),
(107, 1, 7),
(108, 1, 8),
(109, 1, 9),
(110, 1, 10),
(111, 1, 11),
(112, 1, 12),
(113, 1, 13),
(114, 1, 14),
(115, 1, 15),
(116, 1, 16),
(117, 1, 17),
(118, 1, 18),
(119, 1, 19),
(120, 1, 20),
(121, 1, 21),
(122, 1, 22),
(123, 1, 23),
(124, 1, 24),
(125, 1, 25),
(204, 2, 4),
(207, 2, 7),
(216, 2, 16),
(302, 3, 2),
(305, 3, 5),
(308, 3, 8),
(310, 3, 10),
(311, 3, 11),
(317, 3, 17),
(320, 3, 20),
(409, 4, 9),
(412, 4, 12),
(418, 4, 18),
(421, 4, 21),
(423, 4, 23),
(513, 5, 13),
(519, 5, 19),
(522, 5, 22),
(524, 5, 24),
(625, 6, 25)
ON CONFLICT DO NOTHING;
SELECT setval('sys_link_functions_roles_gb_unique_id_seq', (SELECT max(unique_id) FROM sys_link_functions_roles_gb));

INSERT INTO common_action (unique_id, code, name, label, is_claim, is_slot, is_work, is_ministration, long_time, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'conversation', 'Беседа', true, true, false, false, '30', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'morning_liturgy', 'Утренняя литургия', false, false, false, true, '120', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'evening_liturgy', 'Вечерняя служба', false, false, false, true, '120', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'wedding', 'Венчание', true, false, true, true, '60', gen_random_uuid(), now(), now(), false, true),
(5, 5, 'baptism', 'Крещение', true, false, true, true, '60', gen_random_uuid(), now(), now(), false, true),
(6, 6, 'funeral', 'Отпевание', true, false, true, true, '60', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('common_action_unique_id_seq', (SELECT max(unique_id) FROM common_action));
SELECT setval('common_action_code_seq', (SELECT max(code) FROM common_action));

INSERT INTO sys_system_config (unique_id, code, name, label, value_of_attribute, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 1, 'sync_server_host', 'sync_server_host', '127.0.0.1', gen_random_uuid(), now(), now(), false, true),
(2, 2, 'sync_frequency_cron', 'sync_frequency_cron', '0 0 0 * * ?', gen_random_uuid(), now(), now(), false, true),
(3, 3, 'mail_server_host', 'mail_server_host', '127.0.0.1', gen_random_uuid(), now(), now(), false, true),
(4, 4, 'mail_server_port', 'mail_server_port', '25', gen_random_uuid(), now(), now(), false, true),
(5, 5, 'mail_server_username', 'mail_server_username', 'hram@localhost', gen_random_uuid(), now(), now(), false, true),
(6, 6, 'mail_server_password', 'mail_server_password', '', gen_random_uuid(), now(), now(), false, true),
(7, 7, 'mail_server_auth', 'mail_server_auth', 'false', gen_random_uuid(), now(), now(), false, true),
(8, 8, 'mail_server_ssl', 'mail_server_ssl', 'false', gen_random_uuid(), now(), now(), false, true),
(9, 9, 'mail_delivery_from_personal', 'mail_delivery_from_personal', 'Храм', gen_random_uuid(), now(), now(), false, true),
(10, 10, 'mail_delivery_from_address', 'mail_delivery_from_address', 'hram@localhost', gen_random_uuid(), now(), now(), false, true),
(11, 11, 'notification_frequency_event', 'notification_frequency_event', '1', gen_random_uuid(), now(), now(), false, true),
(12, 12, 'notification_frequency_raw_claim', 'notification_frequency_raw_claim', '1', gen_random_uuid(), now(), now(), false, true),
(13, 13, 'questioning_baptism', 'questioning_baptism', '', gen_random_uuid(), now(), now(), false, true),
(14, 14, 'questioning_wedding', 'questioning_wedding', '', gen_random_uuid(), now(), now(), false, true),
(15, 15, 'conversation_frequency_recording_person', 'conversation_frequency_recording_person', '7', gen_random_uuid(), now(), now(), false, true),
(16, 16, 'claim_not_less_days', 'claim_not_less_days', '1', gen_random_uuid(), now(), now(), false, true),
(17, 17, 'claim_not_more_days', 'claim_not_more_days', '30', gen_random_uuid(), now(), now(), false, true),
(18, 18, 'claim_auto_remove', 'claim_auto_remove', '30', gen_random_uuid(), now(), now(), false, true),
(19, 19, 'claim_auto_transfer_to_free', 'claim_auto_transfer_to_free', '3', gen_random_uuid(), now(), now(), false, true),
(20, 20, 'sms_server_host', 'sms_server_host', '127.0.0.1', gen_random_uuid(), now(), now(), false, true),
(21, 21, 'sms_database_login', 'sms_database_login', '', gen_random_uuid(), now(), now(), false, true),
(22, 22, 'sms_database_password', 'sms_database_password', '', gen_random_uuid(), now(), now(), false, true),
(23, 23, 'other_count_lock', 'other_count_lock', '3', gen_random_uuid(), now(), now(), false, true),
(24, 24, 'other_disclaimer_text', 'other_disclaimer_text', 'Сервис не заменяет личного общения со священником', gen_random_uuid(), now(), now(), false, true),
(25, 25, 'other_disclaimer_enable', 'other_disclaimer_enable', 'true', gen_random_uuid(), now(), now(), false, true),
(26, 26, 'default_custom_hram_photo', 'default_custom_hram_photo', '', gen_random_uuid(), now(), now(), false, true),
(27, 27, 'default_inproject_hram_photo', 'default_inproject_hram_photo', '/images/hram.png', gen_random_uuid(), now(), now(), false, true),
(28, 28, 'destination', 'destination', '0.5', gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_system_config_unique_id_seq', (SELECT max(unique_id) FROM sys_system_config));

INSERT INTO structure_member (unique_id, name, label, type_ref, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 'Епархия', 'Епархия', 1, gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('structure_member_unique_id_seq', (SELECT max(unique_id) FROM structure_member));

INSERT INTO sys_users (unique_id, name, surname, firstname, fullname, surname_initials, member_ref, is_active_login, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, 'system', 'Система', null, null, null, 1, false, gen_random_uuid(), now(), now(), false, true),
(2, 'admin', 'Администратор', null, null, null, 1, true, gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_users_unique_id_seq', (SELECT max(unique_id) FROM sys_users));

INSERT INTO sys_link_users_roles_gb (unique_id, user_ref, role_ref) VALUES (1, 2, 1) ON CONFLICT DO NOTHING;
SELECT setval('sys_link_users_roles_gb_unique_id_seq', (SELECT max(unique_id) FROM sys_link_users_roles_gb));

INSERT INTO sys_authen (unique_id, name, type_ref, user_ref, start_timestamp, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, '+7(999) 999-99-99', 1, 2, now(), gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_authen_unique_id_seq', (SELECT max(unique_id) FROM sys_authen));

INSERT INTO sys_passwords (unique_id, content, sys_authen_ref, uuid, created_timestamp, modified_timestamp, is_deleted, is_relevant) VALUES
(1, '{bcrypt}$2a$10$taphIeioHJxMFKMxjQkaDed1Tl376qxixVPXGnLVoFZZdTTqLF15q', 1, gen_random_uuid(), now(), now(), false, true)
ON CONFLICT DO NOTHING;
SELECT setval('sys_passwords_unique_id_seq', (SELECT max(unique_id) FROM sys_passwords));
