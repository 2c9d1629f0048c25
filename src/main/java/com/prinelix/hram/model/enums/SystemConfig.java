/*
 * Names each configuration setting as a constant that carries a string key, and that key is the
 * constant's own name in lowercase: SYNC_SERVER_HOST carries sync_server_host. getText and
 * toString both return the key, so either can be used wherever the key string is needed.
 */
package com.prinelix.hram.model.enums;

public enum SystemConfig {
    SYNC_SERVER_HOST("sync_server_host"),
    SYNC_FREQUENCY_CRON("sync_frequency_cron"),

    MAIL_SERVER_HOST("mail_server_host"),
    MAIL_SERVER_PORT("mail_server_port"),
    MAIL_SERVER_USERNAME("mail_server_username"),
    MAIL_SERVER_PASSWORD("mail_server_password"),
    MAIL_SERVER_AUTH("mail_server_auth"),
    MAIL_SERVER_SSL("mail_server_ssl"),
    MAIL_DELIVERY_FROM_PERSONAL("mail_delivery_from_personal"),
    MAIL_DELIVERY_FROM_ADDRESS("mail_delivery_from_address"),
    NOTIFICATION_FREQUENCY_EVENT("notification_frequency_event"),
    NOTIFICATION_FREQUENCY_RAW_CLAIM("notification_frequency_raw_claim"),
    QUESTIONING_BAPTISM("questioning_baptism"),
    QUESTIONING_WEDDING("questioning_wedding"),
    CONVERSATION_FREQUENCY_RECORDING_PERSON("conversation_frequency_recording_person"),
    CLAIM_NOT_LESS_DAYS("claim_not_less_days"),
    CLAIM_NOT_MORE_DAYS("claim_not_more_days"),
    CLAIM_AUTO_REMOVE("claim_auto_remove"),
    CLAIM_AUTO_TRANSFER_TO_FREE("claim_auto_transfer_to_free"),

    SMS_SERVER_HOST("sms_server_host"),
    SMS_DATABASE_LOGIN("sms_database_login"),
    SMS_DATABASE_PASSWORD("sms_database_password"),

    OTHER_COUNT_LOCK("other_count_lock"),
    OTHER_DISCLAIMER_TEXT("other_disclaimer_text"),
    OTHER_DISCLAIMER_ENABLE("other_disclaimer_enable"),

    DEFAULT_CUSTOM_HRAM_PHOTO("default_custom_hram_photo"),
    DEFAULT_INPROJECT_HRAM_PHOTO("default_inproject_hram_photo"),

    DESTINATION("destination");

    private final String text;

    SystemConfig(String text) {
        this.text = text;
    }

    /**
     * Overriding toString makes string concatenation and String.valueOf yield the lowercase key,
     * while name() keeps the uppercase constant name and SystemConfig.valueOf accepts only that
     * uppercase name, not the key.
     */
    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }
}
