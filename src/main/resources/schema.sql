-- Tables of the entities; every start runs this script, so it only creates what is missing.

CREATE TABLE IF NOT EXISTS anketa_result (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, email text, firstname text, middlename text, phone text, surname text, author int8, modifier int8, object_type_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS block_result (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, author int8, modifier int8, user_ref int8);
CREATE TABLE IF NOT EXISTS calendar_full (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, date date, description text, author int8, modifier int8);
CREATE TABLE IF NOT EXISTS calendar_hram (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, date date, description text, author int8, modifier int8, hram_ref int8);
CREATE TABLE IF NOT EXISTS calendar_person (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, date timestamp, description text, author int8, modifier int8);
CREATE TABLE IF NOT EXISTS claim_dict_status (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS claim_link_users_performer_gb (unique_id bigserial primary key, claim_ref int8, hram_ref int8, performer_ref int8);
CREATE TABLE IF NOT EXISTS claim_message (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, message text, author int8, modifier int8, claim_ref int8, destination_ref int8, performer_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS claim_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, comment text, description text, end_timestamp timestamp, first_timestamp timestamp, is_free boolean, is_hram boolean, user_address text, author int8, modifier int8, object_type_ref int8, performer_ref int8, status_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS common_action (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, code bigserial unique, description text, is_claim boolean, is_ministration boolean, is_slot boolean, is_work boolean, label text, long_time text, author int8, modifier int8);
CREATE TABLE IF NOT EXISTS common_dict_message_direction (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS common_files (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, file_data bytea, file_link oid, author int8, modifier int8);
CREATE TABLE IF NOT EXISTS common_history (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, init_user text, object_id uuid, text text, author int8, modifier int8, event_type_ref int8);
CREATE TABLE IF NOT EXISTS common_log_request (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, browser text, init_user text, ip_address text, object_id uuid, os text, text text, author int8, modifier int8, event_type_ref int8);
CREATE TABLE IF NOT EXISTS library_dict_type (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS library_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, author_ref text, description text, file text, is_published boolean, label text, url text, author int8, modifier int8, type_ref int8);
CREATE TABLE IF NOT EXISTS message_dict_template (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8, description text, label text, name text);
CREATE TABLE IF NOT EXISTS message_dict_type (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS message_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, is_read boolean, text text, author int8, modifier int8, type_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS ministration_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, date_end_timestamp timestamp, date_timestamp timestamp, description text, is_report boolean, author int8, modifier int8, hram int8, object_type int8);
CREATE TABLE IF NOT EXISTS ministration_performer (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, is_main_performer boolean, performer_name text, author int8, modifier int8, ministration int8, performer int8);
CREATE TABLE IF NOT EXISTS slots_dict_status (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8, description text, label text, name text);
CREATE TABLE IF NOT EXISTS slots_message (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, message text, author int8, modifier int8, destination int8, performer_id int8, slot int8, user_id int8);
CREATE TABLE IF NOT EXISTS slots_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, comment text, from_timestamp timestamp, auto_create boolean, is_report boolean, result boolean, result_comment text, to_timestamp timestamp, author int8, modifier int8, hram int8, object_type int8, performer int8, status int8);
CREATE TABLE IF NOT EXISTS slots_reservation (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, is_applay boolean, author int8, modifier int8, slot int8, user_id int8);
CREATE TABLE IF NOT EXISTS structure_dict_activity (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS structure_dict_metro (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text, town_ref int8);
CREATE TABLE IF NOT EXISTS structure_dict_town (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS structure_dict_type (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS structure_hram (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, contacts text, description text, finish_work_time time, history text, photo text, religion text, start_work_time time, visible_priests boolean, web_url text, author int8, modifier int8, structure_ref int8);
CREATE TABLE IF NOT EXISTS structure_link_hram_activity_gb (unique_id bigserial primary key, description text, activity_ref int8, hram_ref int8);
CREATE TABLE IF NOT EXISTS structure_link_users_duty_gb (unique_id bigserial primary key, date date, description text, hram_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS structure_member (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, address text, coordination text, coordination_latitude float8, coordination_longtitude float8, label text, author int8, modifier int8, metro_ref int8, parent_id int8, town_ref int8, type_ref int8);
CREATE TABLE IF NOT EXISTS sys_authen (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, expire_timestamp timestamp, start_timestamp timestamp, author int8, modifier int8, type_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS sys_cat_roles (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_dict_authen_type (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_dict_contact_type (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_dict_event_types (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_dict_san (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_dict_specialization (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_functions (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8 unique, description text, label text, name text);
CREATE TABLE IF NOT EXISTS sys_link_functions_roles_gb (unique_id bigserial primary key, description text, role_ref int8, function_ref int8);
CREATE TABLE IF NOT EXISTS sys_link_users_roles_gb (unique_id bigserial primary key, description text, role_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS sys_link_users_users_gb (unique_id bigserial primary key, sub_user_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS sys_passwords (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, content text, salt text, author int8, modifier int8, sys_authen_ref int8);
CREATE TABLE IF NOT EXISTS sys_system_config (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, code int8, description text, label text, name text, value_of_attribute text);
CREATE TABLE IF NOT EXISTS sys_users (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, accost text, birthday date, firstname text, fullname text, hirotonyday date, is_active_login boolean, is_check_personal_data boolean, is_send_email boolean, is_send_message boolean, middlename text, photo text, surname text, surname_initials text, author int8, modifier int8, member_ref int8, san_ref int8, specialization_ref int8);
CREATE TABLE IF NOT EXISTS sys_users_contact (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, name text, content text, description text, author int8, modifier int8, sys_dict_contact_type_ref int8, user_ref int8);
CREATE TABLE IF NOT EXISTS workitem_object (unique_id bigserial primary key, created_timestamp timestamp, is_deleted boolean, is_relevant boolean, modified_timestamp timestamp, uuid uuid, date_end_timestamp timestamp, date_timestamp timestamp, description text, is_report boolean, user_ref text, user_address text, user_email text, user_phone text, author int8, modifier int8, hram_ref int8, object_type int8, performer int8);

-- A user's full name and short name follow the name parts the services write.
CREATE OR REPLACE FUNCTION sys_users_names() RETURNS trigger AS '
BEGIN
    NEW.fullname := concat_ws('' '', NEW.surname, NEW.firstname, NEW.middlename);
    NEW.surname_initials := concat_ws('' '', NEW.surname, nullif(concat(left(NEW.firstname, 1) || ''.'', left(NEW.middlename, 1) || ''.''), ''''));
    RETURN NEW;
END' LANGUAGE plpgsql;
CREATE OR REPLACE TRIGGER sys_users_names BEFORE INSERT OR UPDATE ON sys_users FOR EACH ROW EXECUTE FUNCTION sys_users_names();

-- Views behind the view_* entities.
CREATE OR REPLACE VIEW view_journal_users AS
SELECT u.unique_id, u.uuid, u.accost, r.code AS code_role, u.fullname AS full_name, u.member_ref AS member_id,
       m.label AS member_name, a.name AS phone, r.label AS role
FROM sys_users u
         LEFT JOIN structure_member m ON m.unique_id = u.member_ref
         LEFT JOIN sys_authen a ON a.user_ref = u.unique_id AND a.is_deleted = false AND a.is_relevant = true
         LEFT JOIN sys_cat_roles r ON r.unique_id = (SELECT min(l.role_ref) FROM sys_link_users_roles_gb l WHERE l.user_ref = u.unique_id)
WHERE u.is_deleted = false AND u.is_relevant = true;

CREATE OR REPLACE VIEW view_journal_members AS
SELECT m.unique_id, m.uuid, m.address, m.label, m.parent_id, p.label AS parent_label, t.label AS type, t.code AS type_code
FROM structure_member m
         LEFT JOIN structure_member p ON p.unique_id = m.parent_id
         LEFT JOIN structure_dict_type t ON t.code = m.type_ref
WHERE m.is_deleted = false AND m.is_relevant = true;

CREATE OR REPLACE VIEW view_members_search AS
SELECT m.unique_id, m.uuid, m.label, m.address, m.town_ref, m.metro_ref,
       coalesce(m.coordination_latitude, CASE WHEN m.coordination ~ '^ *-?[0-9.]+ *, *-?[0-9.]+ *$' THEN split_part(m.coordination, ',', 1)::float8 END) AS coordination_latitude,
       coalesce(m.coordination_longtitude, CASE WHEN m.coordination ~ '^ *-?[0-9.]+ *, *-?[0-9.]+ *$' THEN split_part(m.coordination, ',', 2)::float8 END) AS coordination_longtitude,
       h.visible_priests, m.type_ref
FROM structure_member m
         LEFT JOIN structure_hram h ON h.structure_ref = m.unique_id AND h.is_deleted = false AND h.is_relevant = true
WHERE m.is_deleted = false AND m.is_relevant = true;

CREATE OR REPLACE VIEW view_journal_library AS
SELECT o.unique_id, o.uuid, o.author_ref, o.created_timestamp, o.file AS file_ref, u.fullname, o.is_published, o.label,
       CASE WHEN o.is_published THEN 'Да' ELSE 'Нет' END AS published, t.label AS type, t.code AS type_code
FROM library_object o
         LEFT JOIN sys_users u ON u.unique_id = o.author
         LEFT JOIN library_dict_type t ON t.code = o.type_ref
WHERE o.is_deleted = false AND o.is_relevant = true;

CREATE OR REPLACE VIEW view_journal_action AS
SELECT a.unique_id, a.uuid, a.label,
       CASE WHEN a.is_work THEN 'Да' ELSE 'Нет' END AS is_work,
       CASE WHEN a.is_ministration THEN 'Да' ELSE 'Нет' END AS is_ministration,
       CASE WHEN a.is_claim THEN 'Да' ELSE 'Нет' END AS is_claim
FROM common_action a
WHERE a.is_deleted = false AND a.is_relevant = true;

CREATE OR REPLACE VIEW view_journal_message_object AS
SELECT o.unique_id, o.uuid, o.type_ref, o.user_ref, o.text AS text_message, o.is_read
FROM message_object o
WHERE o.is_deleted = false AND o.is_relevant = true;

CREATE OR REPLACE VIEW view_slots_search AS
SELECT s.unique_id, s.uuid, s.performer, s.hram, s.from_timestamp, s.to_timestamp
FROM slots_object s
         JOIN slots_dict_status st ON st.unique_id = s.status
WHERE s.is_deleted = false AND s.is_relevant = true AND st.code = 1;

CREATE OR REPLACE VIEW view_journal_claim_objects AS
SELECT c.unique_id, c.uuid, a.label AS common_action, c.created_timestamp, c.end_timestamp, c.first_timestamp,
       (SELECT min(l.hram_ref) FROM claim_link_users_performer_gb l WHERE l.claim_ref = c.unique_id) AS hram_ref,
       c.is_free, CASE WHEN c.is_free THEN 'Да' ELSE 'Нет' END AS is_free_text,
       c.is_hram, CASE WHEN c.is_hram THEN 'Да' ELSE 'Нет' END AS is_hram_text,
       (SELECT min(au.name) FROM sys_authen au WHERE au.user_ref = c.user_ref) AS phone,
       to_char(c.first_timestamp, 'DD.MM.YYYY HH24:MI') || ' - ' || to_char(c.end_timestamp, 'DD.MM.YYYY HH24:MI') AS range_event_timestamp,
       s.unique_id AS status_id, c.user_address, u.fullname AS user_full_name, c.user_ref AS user_id
FROM claim_object c
         LEFT JOIN common_action a ON a.code = c.object_type_ref
         LEFT JOIN claim_dict_status s ON s.code = c.status_ref
         LEFT JOIN sys_users u ON u.unique_id = c.user_ref
WHERE c.is_deleted = false AND c.is_relevant = true;

CREATE OR REPLACE VIEW view_journal_claim_objects_mobile AS
SELECT v.unique_id, v.uuid, v.user_address AS address, v.common_action, v.created_timestamp, v.first_timestamp,
       v.hram_ref, v.is_free, v.status_id, v.user_full_name
FROM view_journal_claim_objects v;
