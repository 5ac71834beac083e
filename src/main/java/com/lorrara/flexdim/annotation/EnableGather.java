package com.lorrara.flexdim.annotation;

import com.lorrara.flexdim.domain.GatherMapping;
import com.lorrara.flexdim.handler.DefaultGatherHandler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述：聚合
 **/
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableGather {

    /**
     * 指定查询实体映射类
     */
    Class<?> mapping() default GatherMapping.class;

    /**
     * 自定义聚合实现类
     */
    Class<?> using() default DefaultGatherHandler.class;

    /**
     * 自定义线程池
     */
    String taskExecutor() default "";

    /**
     * 聚合数据最大长度,设置小于等于0则不限制
     */
    int maxSize() default -1;

}
