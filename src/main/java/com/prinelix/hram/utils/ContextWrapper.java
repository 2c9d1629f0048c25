package com.prinelix.hram.utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

/**
 * This class aware about
 * {@link ApplicationContext}
 * and use it to get beans in code
 */

@Service
public class ContextWrapper {

    /**
     * Spring context
     */
    private static ApplicationContext context;

    /**
     * Spring calls this constructor when it creates the bean, which fills the static context.
     * Until then, getContext returns null.
     */
    @Autowired
    public ContextWrapper(ApplicationContext context) {
        ContextWrapper.setContext(context);
    }

    /**
     * set context to current
     * @param context
     */
    public static void setContext(final ApplicationContext context) {
        // Static and shared across the JVM, so a later call replaces the context for all callers.
        ContextWrapper.context = context;
    }

    /**
     * get actual context for get bean
     * @return {@link ApplicationContext}
     */
    public static ApplicationContext getContext() {
        return context;
    }
}
