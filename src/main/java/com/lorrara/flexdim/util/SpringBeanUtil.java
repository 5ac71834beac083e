/*
 * Gives code outside Spring injection static access to beans. Spring passes in the running context
 * when it creates this component.
 */
package com.lorrara.flexdim.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring 容器工具类，由 Spring 注入运行中的 ApplicationContext
 */
@Component
public class SpringBeanUtil implements ApplicationContextAware {

    /**
     * Static so both static lookups share it. It stays null until Spring calls
     * setApplicationContext, and a lookup before then throws NullPointerException.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringBeanUtil.applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
