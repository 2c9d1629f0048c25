/*
 * Runs the OAuth2 authorization server with two in-memory clients whose ids and secrets come from
 * auth-clients.properties. A client authenticates with its id and secret, which the injected
 * password encoder checks against the encoded secret. For the password grant, the user's name and
 * password then go through the authentication manager. Issued tokens go into an in-memory store
 * and stay valid for 18000 seconds, which is five hours.
 */
package com.prinelix.hram.config.auth;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.config.annotation.configurers.ClientDetailsServiceConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configuration.AuthorizationServerConfigurerAdapter;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;
import org.springframework.security.oauth2.config.annotation.web.configurers.AuthorizationServerEndpointsConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.AuthorizationServerSecurityConfigurer;
import org.springframework.security.oauth2.provider.error.OAuth2AccessDeniedHandler;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.InMemoryTokenStore;

@Configuration
@EnableAuthorizationServer
@PropertySource(value = {"classpath:auth-clients.properties"})
public class AuthServerOAuth2Config extends AuthorizationServerConfigurerAdapter {

    // Checks a user's name and password for the password grant; without it the token endpoint
    // would not offer that grant.
    private final AuthenticationManager authenticationManager;
    private final UserDetailsService userDetailsService;
    private final PasswordEncoder passwordEncoder;

    //hram application

    @Value("${hram.client-id}")
    private String clientIdHram;

    @Value("${hram.client-secret}")
    private String clientSecretHram;

    // Registered as the hram client's secret and compared by passwordEncoder, so it must be in the
    // encoder's stored format; the plain clientSecretHram is only returned by its getter.
    @Value("${hram.client-secret.encoded}")
    private String encodedClientSecretHram;

    //user application

    @Value("${user.client-id}")
    private String clientIdUser;

    @Value("${user.client-secret}")
    private String clientSecretUser;

    @Value("${user.client-secret.encoded}")
    private String encodedClientSecretUser;

    // Tokens exist only in this process's memory, so a restart drops every issued token. The
    // direct tokenStore() call in configure(endpoints) still returns this one bean, since
    // @Configuration classes route such calls to the container.
    @Bean
    public TokenStore tokenStore() {
        return new InMemoryTokenStore();
    }

    // Writes access-denied failures as an OAuth2 error response.
    @Bean
    public OAuth2AccessDeniedHandler oauthAccessDeniedHandler() {
        return new OAuth2AccessDeniedHandler();
    }

    @Override
    public void configure(AuthorizationServerSecurityConfigurer oauthServer) {
        // The public-key endpoint is open to anyone, while token checks require an authenticated
        // caller.
        oauthServer.tokenKeyAccess("permitAll()")
                .checkTokenAccess("isAuthenticated()")
                .passwordEncoder(passwordEncoder);
    }

    @Override
    public void configure(ClientDetailsServiceConfigurer clients) throws Exception {
        // Both clients differ only in id and secret. and() closes the first client so the second
        // withClient starts a new one, and autoApprove skips any user approval step.
        clients.inMemory()
                //hram client
                .withClient(clientIdHram)
                .authorizedGrantTypes("client_credentials", "password")
                .authorities("ROLE_CLIENT", "ROLE_TRUSTED_CLIENT")
                .scopes("read", "write", "trust")
                .resourceIds("oauth2-resource")
                .accessTokenValiditySeconds(18000)
                .secret(encodedClientSecretHram)
                .autoApprove(true)
                .and()
                //user client
                .withClient(clientIdUser)
                .authorizedGrantTypes("client_credentials", "password")
                .authorities("ROLE_CLIENT", "ROLE_TRUSTED_CLIENT")
                .scopes("read", "write", "trust")
                .resourceIds("oauth2-resource")
                .accessTokenValiditySeconds(18000)
                .secret(encodedClientSecretUser)
                .autoApprove(true);
    }

    @Override
    public void configure(AuthorizationServerEndpointsConfigurer endpoints) {
        // Hands the in-memory store, the authentication manager and the user details service to
        // the token endpoints.
        endpoints.tokenStore(tokenStore())
                .authenticationManager(authenticationManager)
                .userDetailsService(userDetailsService);
    }

    // Fields marked @Value are filled after this constructor runs, so they are still null inside
    // it.
    public AuthServerOAuth2Config(final AuthenticationManager authenticationManager,
                                  final UserDetailsService userDetailsService,
                                  final PasswordEncoder passwordEncoder) {
        this.authenticationManager = authenticationManager;
        this.userDetailsService = userDetailsService;
        this.passwordEncoder = passwordEncoder;
    }

    //hram application

    public String getClientIdHram() {
        return clientIdHram;
    }

    public String getClientSecretHram() {
        // Returns the unencoded secret from the properties, which the client registration above
        // does not use.
        return clientSecretHram;
    }

    public String getEncodedClientSecretHram() {
        return encodedClientSecretHram;
    }

    //user application

    public String getClientIdUser() {
        return clientIdUser;
    }

    public String getClientSecretUser() {
        return clientSecretUser;
    }

    public String getEncodedClientSecretUser() {
        return encodedClientSecretUser;
    }
}
