/*
 * Checks which configured client is behind an authentication by comparing the username of a User
 * principal in a UsernamePasswordAuthenticationToken with one of two client ids read from
 * auth-clients.properties. Both public checks delegate to checkClient and differ only in which id
 * they pass. Any other token type or principal gives false.
 */
package com.prinelix.hram.service.auth;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.userdetails.User;
import org.springframework.stereotype.Service;

@Service
@PropertySource(value = "classpath:auth-clients.properties")
public class CustomControlClient {
    @Value("${hram.client-id}")
    private String clientIdHram;

    @Value("${user.client-id}")
    private String clientIdUser;


    public boolean clientIsClientUser(Authentication authentication) {
        return checkClient(authentication, clientIdUser);
    }

    public boolean clientIsClientHram(Authentication authentication) {
        return checkClient(authentication, clientIdHram);
    }

    /**
     * The configured id is the receiver of equals, so a User whose username is null simply does
     * not match. Example: a principal named like the user client id returns true from
     * clientIsClientUser and false from clientIsClientHram.
     */
    private boolean checkClient(Authentication authentication, String expectedClientId) {
        if (authentication instanceof UsernamePasswordAuthenticationToken) {
            UsernamePasswordAuthenticationToken auth = (UsernamePasswordAuthenticationToken) authentication;

            if (auth.getPrincipal() != null && auth.getPrincipal() instanceof User) {
                String clientId = ((User) auth.getPrincipal()).getUsername();
                return expectedClientId.equals(clientId);
            }

            return false;
        }

        return false;
    }

    public String getClientIdHram() {
        return clientIdHram;
    }

    public String getClientIdUser() {
        return clientIdUser;
    }

}
