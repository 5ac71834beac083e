/*
 * Computes one field's value over a set of rows and stores it in the entity it is given. pattern
 * chooses the calculation by the entity's gather mode when the type is TOTAL, and by its field
 * mode for any other type, such as the null that leaf rows pass. The numeric modes hand the field
 * name or an expression to CalculateUtil. SHOW reads the first row, DASHED and EMPTY return fixed
 * strings, and CUSTOM looks up a method by name on the GatherProcess class and invokes it on that
 * class's Spring bean.
 */
package com.lorrara.flexdim.handler;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.domain.GatherEntity;
import com.lorrara.flexdim.exception.GatherException;
import com.lorrara.flexdim.util.CalculateUtil;
import com.lorrara.flexdim.util.GatherUtil;
import com.lorrara.flexdim.util.SpringBeanUtil;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class GatherModeMatchedHandler {

    /**
     * Each of the nine CalcMode values has a case, so the default branch throws only for a value
     * outside them; a null mode makes the switch throw NullPointerException before any case runs.
     */
    public static GatherEntity pattern(JSONObject jsonObject, int index, List<Map<String, Object>> list, String type, GatherEntity gatherEntity, Class<?> gatherMethodClass) {
        Object value;
        if (Objects.equals(type, GatherConstant.TOTAL)) {
            switch (gatherEntity.getGatherMode()) {
                case SUM -> value = SUM(list, gatherEntity);
                case SHOW -> value = SHOW(list, gatherEntity);
                case AVG -> value = AVG(list, gatherEntity);
                case MAX -> value = MAX(list, gatherEntity);
                case MIN -> value = MIN(list, gatherEntity);
                case CUSTOM -> value = CUSTOM(jsonObject, index, gatherEntity, list, gatherMethodClass);
                case EXPR -> value = EXPR(list, gatherEntity);
                case DASHED -> value = DASHED();
                case EMPTY -> value = EMPTY();
                default ->
                        throw new GatherException(StrUtil.format("无法对字段{}聚合，不合法的聚合计算模式{}", gatherEntity.getFieldName(), gatherEntity.getGatherMode().name()));
            }
        } else {
            switch (gatherEntity.getFieldMode()) {
                case SUM -> value = SUM_FIELD(list, gatherEntity);
                case SHOW -> value = SHOW(list, gatherEntity);
                case AVG -> value = AVG_FIELD(list, gatherEntity);
                case MAX -> value = MAX_FIELD(list, gatherEntity);
                case MIN -> value = MIN_FIELD(list, gatherEntity);
                case CUSTOM -> value = CUSTOM_FIELD(jsonObject, index, gatherEntity, list, gatherMethodClass);
                case EXPR -> value = EXPR_FIELD(list, gatherEntity);
                case DASHED -> value = DASHED();
                case EMPTY -> value = EMPTY();
                default ->
                        throw new GatherException(StrUtil.format("无法对字段{}处理，不合法的字段计算模式{}", gatherEntity.getFieldName(), gatherEntity.getFieldMode().name()));
            }
        }
        // The entity is changed and then returned, which is why callers pass a separate copy for
        // each calculation.
        gatherEntity.setResult_value(value);
        return gatherEntity;
    }

    private static Object EMPTY() {
        return "";
    }

    private static Object DASHED() {
        return "-";
    }

    private static Object SHOW(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        // Only the first row is read, and a null value there gives "-"; an empty row list, which a
        // total over no rows can produce, throws IndexOutOfBoundsException.
        return Optional.ofNullable(list.get(0).get(gatherEntity.getFieldName())).orElse(DASHED());
    }

    /**
     * The field-mode MIN, MAX, AVG and SUM variants compute exactly like their gather-mode
     * counterparts.
     */
    private static BigDecimal MIN_FIELD(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return MIN(list, gatherEntity);
    }

    private static BigDecimal MAX_FIELD(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return MAX(list, gatherEntity);
    }

    private static BigDecimal EXPR_FIELD(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        String expr = gatherEntity.getFieldExpr();
        // Field mode uses the field expression when it is set and falls back to the gather
        // expression when it is blank.
        if (StrUtil.isBlank(expr)) {
            expr = gatherEntity.getExpr();
        }
        return CalculateUtil.getExpressionBigDecimal(expr, list);
    }

    private static BigDecimal AVG_FIELD(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return AVG(list, gatherEntity);
    }

    private static BigDecimal SUM_FIELD(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return SUM(list, gatherEntity);
    }

    /**
     * Looks up the field-processing method by name and invokes it on the Spring bean of that class
     * with the request, depth, entity and rows. Any exception, including one thrown inside that
     * method, is rethrown wrapped in a RuntimeException.
     */
    private static Object CUSTOM_FIELD(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> list, Class<?> gatherProcessClass) {
        Method method = GatherUtil.getMethodMap(gatherProcessClass, GatherConstant.PROCESS_FIELD_METHOD_NAME);
        if (null != method) {
            method.setAccessible(true);
            try {
                return method.invoke(SpringBeanUtil.getBean(gatherProcessClass), jsonObject, index, gatherEntity, list);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // When the method cannot be found, the message names the field, the class and the
            // method to implement.
            throw new GatherException(String.format("无法对字段%s进行处理，请在%s中实现GatherProcess接口的%s方法", gatherEntity.getFieldName(), gatherProcessClass.getName(), GatherConstant.PROCESS_FIELD_METHOD_NAME));
        }
    }

    /**
     * Works like CUSTOM_FIELD but serves totals, using the gather-processing method name instead.
     */
    private static Object CUSTOM(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> list, Class<?> gatherProcessClass) {
        Method method = GatherUtil.getMethodMap(gatherProcessClass, GatherConstant.PROCESS_GATHER_METHOD_NAME);
        if (null != method) {
            method.setAccessible(true);
            try {
                return method.invoke(SpringBeanUtil.getBean(gatherProcessClass), jsonObject, index, gatherEntity, list);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new GatherException(String.format("无法对字段%s聚合，请在%s中实现GatherProcess接口的%s方法", gatherEntity.getFieldName(), gatherProcessClass.getName(), GatherConstant.PROCESS_GATHER_METHOD_NAME));
        }
    }


    /**
     * 以BigDecimal类型输出表达式计算结果
     */
    private static BigDecimal EXPR(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return CalculateUtil.getExpressionBigDecimal(gatherEntity.getExpr(), list);
    }

    private static BigDecimal SUM(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        // The numeric gather modes pass the field name and the rows to CalculateUtil and return
        // its BigDecimal result.
        return CalculateUtil.getSumBigDecimal(gatherEntity.getFieldName(), list);
    }

    private static BigDecimal MIN(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return CalculateUtil.getMinBigDecimal(gatherEntity.getFieldName(), list);
    }

    private static BigDecimal MAX(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return CalculateUtil.getMaxBigDecimal(gatherEntity.getFieldName(), list);
    }


    private static BigDecimal AVG(List<Map<String, Object>> list, GatherEntity gatherEntity) {
        return CalculateUtil.getAvgBigDecimal(gatherEntity.getFieldName(), list);
    }

}
