package com.lorrara.flexdim.annotation;

import com.lorrara.flexdim.enums.CalcMode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.RoundingMode;

/**
 * 功能描述：聚合字段
 **/
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface GatherField {

    /**
     * 表头,多个表头自动拼接
     *
     */
    String[] head() default {};

    /**
     * 聚合模式：直接显示、参与计算
     */
    CalcMode gatherUsing() default CalcMode.SHOW;

    /**
     * 字段显示模式：直接显示、参与计算
     */
    CalcMode fieldUsing() default CalcMode.SHOW;

    /**
     * 聚合简单表达式,仅支持[+/-]*\d  例如：*-10  /10
     */
    String expr() default "";

    /**
     * 字段简单表达式,仅支持[+/-]*\d 例如：*-10  /10
     */
    String fieldExpr() default "";

    /**
     * 显示小数点位数
     * scale = -1 整数 Integer
     * scale = 0 整数 Double
     * scale = ...  小数
     */
    int scale() default 2;

    /**
     * 取舍规则
     */
    RoundingMode roundingMode() default RoundingMode.HALF_UP;

    /**
     * 返回顺序,根据 order 排序
     */
    int order() default 0;
}
