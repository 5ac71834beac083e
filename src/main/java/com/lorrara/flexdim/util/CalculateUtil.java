/*
 * Does null-tolerant BigDecimal arithmetic, both over varargs and over lists of row maps. For the
 * list aggregates, each row's field value first goes through format(Object), where null becomes
 * zero and any non-BigDecimal throws; the values are then summed, compared, or averaged. The
 * average divides the sum by the row count at GatherConstant.SCALE with HALF_UP. Expression values
 * come from an ExpressionEvaluator bound to the rows, which visits a parse tree taken from
 * GatherUtil's shared cache.
 */
package com.lorrara.flexdim.util;

import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.resolver.ExpressionEvaluator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.antlr.v4.runtime.tree.ParseTree;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.math.BigDecimal.ZERO;
import static java.util.Objects.isNull;

/**
 * 计算工具类
 *
 */
public final class CalculateUtil {
    private static final Logger log = LoggerFactory.getLogger(CalculateUtil.class);

    public static BigDecimal add(BigDecimal... values) {
        // Nulls are dropped before reducing, so add(2, null, 3) gives 5, and an empty or all-null
        // array gives ZERO.
        return Arrays.stream(values).filter(Objects::nonNull).reduce(BigDecimal::add).orElse(ZERO);
    }

    public static BigDecimal add(Object... values) {
        // Arguments that are not BigDecimal, such as an Integer 5, are skipped rather than
        // converted, so they add nothing. Because of the filter, format never throws here.
        return Arrays.stream(values).filter(Objects::nonNull).filter(CalculateUtil::isBigDecimal).map(CalculateUtil::format).reduce(BigDecimal::add).orElse(ZERO);
    }

    public static BigDecimal format(BigDecimal bigDecimal) {
        if (isNull(bigDecimal)) {
            bigDecimal = ZERO;
        }

        return bigDecimal;
    }

    public static BigDecimal format(BigDecimal bigDecimal, String defaultValue) {
        if (isNull(bigDecimal)) {
            // defaultValue must be a parseable decimal string, or the BigDecimal constructor
            // throws NumberFormatException.
            return new BigDecimal(defaultValue);
        }

        return bigDecimal;
    }

    public static BigDecimal format(Object obj) {
        if (isNull(obj)) {
            return ZERO;
        }

        if (isBigDecimal(obj)) {
            return (BigDecimal) obj;
        }

        // Unlike add(Object...), this throws on a non-null value that is not a BigDecimal, so the
        // list aggregates fail on an Integer field value.
        throw new ClassCastException("not BigDecimal class");
    }

    public static BigDecimal format(Object obj, String defaultValue) {
        if (isNull(obj)) {
            return new BigDecimal(defaultValue);
        }

        if (isBigDecimal(obj)) {
            return (BigDecimal) obj;
        }

        throw new ClassCastException("not BigDecimal class");
    }

    public static boolean isBigDecimal(Object obj) {
        if (obj instanceof BigDecimal) {
            return TRUE;
        }
        return FALSE;
    }

    /**
     * 获取数据集合中的和
     */
    public static BigDecimal getSumBigDecimal(String fieldName, List<Map<String, Object>> list) {
        // A row that lacks fieldName, or holds null there, counts as zero. An empty list gives
        // ZERO.
        return list.stream().map(it -> CalculateUtil.format(it.get(fieldName))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * 获取数据集合中的最小值
     */
    public static BigDecimal getMinBigDecimal(String fieldName, List<Map<String, Object>> list) {
        // Null or missing values take part as zero, so the minimum of 5 and null is 0. An empty
        // list gives ZERO.
        return list.stream().map(it -> CalculateUtil.format(it.get(fieldName))).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * 获取数据集合中的最大值
     */
    public static BigDecimal getMaxBigDecimal(String fieldName, List<Map<String, Object>> list) {
        return list.stream().map(it -> CalculateUtil.format(it.get(fieldName))).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * 获取数据集合中的平均值
     */
    public static BigDecimal getAvgBigDecimal(String fieldName, List<Map<String, Object>> list) {
        BigDecimal sum = getSumBigDecimal(fieldName, list);
        int count = list.size();
        // The count includes rows whose value was null. For example, 3, null and 6 give 9 / 3 = 3
        // at SCALE. An empty list returns ZERO before any division by zero can happen.
        return count > 0 ? sum.divide(new BigDecimal(count), GatherConstant.SCALE, RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }

    /**
     * 获取数据集合中的某个表达式值
     */
    public static BigDecimal getExpressionBigDecimal(String expression, List<Map<String, Object>> list) {
        // A new evaluator is built for each call and bound to these rows, while the parse tree is
        // cached, so a repeated expression is parsed only once.
        ExpressionEvaluator expressionEvaluator = new ExpressionEvaluator(list);
        ParseTree parseTree = GatherUtil.getParseTree(expression);
        return expressionEvaluator.visit(parseTree);
    }

}
