/*
 * Sends HTML mail through an injected JavaMailSenderImpl whose host, port, credentials and SMTP
 * flags are read from the system configuration repository before every send, so changed settings
 * apply from the next message. The public method takes the sender address and display name from
 * that same configuration and delegates to the private overload. That overload builds the message
 * lazily in a MimeMessagePreparator, skips empty recipients and logs MailSendException instead of
 * rethrowing it. Dependencies arrive through setter injection.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;

import javax.annotation.PostConstruct;
import javax.mail.internet.InternetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;
import org.springframework.mail.MailSendException;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.mail.javamail.MimeMessagePreparator;
import org.springframework.stereotype.Service;

@Service
@PropertySources({@PropertySource("classpath:mailTemplate.properties")})
public class MailSenderService {

    // Two loggers are kept: slf4j for the info lines and commons-logging for send errors.
    private static final Logger log = LoggerFactory.getLogger(MailSenderService.class);
    private static final Log LOG = LogFactory.getLog(MailSenderService.class);

    // Filled from template.body in mailTemplate.properties, which the PropertySource on the class
    // loads from the classpath.
    @Value("${template.body}")
    private String templateBody;

    private SysSystemConfigRepository sysSystemConfigRepository;

    private JavaMailSenderImpl javaMailSender;

    @Autowired
    public void setSysSystemConfigRepository(SysSystemConfigRepository sysSystemConfigRepository) {
        this.sysSystemConfigRepository = sysSystemConfigRepository;
    }

    @Autowired
    public void setJavaMailSender(JavaMailSenderImpl javaMailSender) {
        this.javaMailSender = javaMailSender;
    }

    @PostConstruct
    public void init() {

    }

    // Reconfigures the same injected sender each time it runs. The port must parse as an int or
    // Integer.parseInt throws NumberFormatException. Credentials are set only when the auth value
    // parses as true, which Boolean.parseBoolean gives just for "true" in any case; the raw auth
    // and SSL strings also go into the JavaMail properties.
    private void initJavaMailSender() {
        javaMailSender.setDefaultEncoding("utf-8");
        javaMailSender.setHost(sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_HOST));
        javaMailSender.setPort(Integer.parseInt(sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_PORT)));
        if (Boolean.parseBoolean(sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_AUTH))) {
            javaMailSender.setUsername(sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_USERNAME));
            javaMailSender.setPassword(sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_PASSWORD));
        }
        javaMailSender.getJavaMailProperties().setProperty("mail.smtp.auth", sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_AUTH));
        javaMailSender.getJavaMailProperties().setProperty("mail.smtp.ssl.enable", sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_SSL));
    }

    // email must be non-null, since isEmpty is called on it. Configuration is reloaded before the
    // empty check, so those lookups happen even when nothing is sent.
    private void sendMailTemplateCitizen(String email, String subject, String content,String fromAddress,String fromPersonal) {
        initJavaMailSender();
        // The preparator body runs only inside send: multipart mode, UTF-8, and content sent as
        // HTML because setText receives true.
        MimeMessagePreparator preparator = mimeMessage -> {
            MimeMessageHelper message = new MimeMessageHelper(mimeMessage, true, "utf-8");

            InternetAddress from = new InternetAddress();
            from.setAddress(fromAddress);
            from.setPersonal(fromPersonal);

            message.setFrom(from);
            log.info("email: " + email);
            message.setTo(email);
            message.setSubject(subject);
            message.setText(content, true);
        };
        if (!email.isEmpty()) {
            try {
                log.info("I'm already here!");
                javaMailSender.send(preparator);
            } catch (MailSendException e) {
                LOG.error(e.getMessage(), e);
            }
        }
    }

    // The from address is the configured server username and the personal name is the configured
    // delivery-from value, both read again on each call.
    public void sendMailTemplateCitizen(String email, String subject, String content) {
        sendMailTemplateCitizen(email, subject, content, sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_SERVER_USERNAME), sysSystemConfigRepository.getStringValue(SystemConfig.MAIL_DELIVERY_FROM_PERSONAL));
    }

}
