/*
 * Gathers helpers for the aggregation step: ordering dimension keys, reading the Gather settings
 * out of JSON, converting field values to uniform types, and ordering and rescaling the computed
 * results. It also reflects over classes to get field metadata and process methods. A single LRU
 * cache of 1000 entries, keyed by MD5 hex strings, is shared by getMethodMap and getParseTree, so
 * method lookups and parse trees compete for the same slots. CalculateUtil's expression aggregate
 * reaches its parse trees through getParseTree.
 */
package com.lorrara.flexdim.util;

import cn.hutool.cache.Cache;
import cn.hutool.cache.CacheUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.map.MapBuilder;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.domain.Gather;
import com.lorrara.flexdim.domain.GatherEntity;
import com.lorrara.flexdim.resolver.ExpressionLexer;
import com.lorrara.flexdim.resolver.ExpressionParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 汇总工具类
 * <p>
 * {@link Collator} 获得语言敏感的对象
 *
 */
public final class GatherUtil {
    private static final Logger log = LoggerFactory.getLogger(GatherUtil.class);

    /**
     * This is a locale-sensitive Collator for Locale.CHINA, used by dimsComparing whenever at
     * least one key is not numeric.
     */
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /**
     * Numeric strings compare by value, so "9" comes before "10". Each must parse as a long. A
     * numeric string and text compare by collation, like two texts.
     */
    public static int dimsComparing(String x, String y) {
        if (StrUtil.isNumeric(x) && StrUtil.isNumeric(y)) {
            return Long.valueOf(x).compareTo(Long.valueOf(y));
        }
        return COLLATOR.compare(x, y);
    }

    /**
     * 构建Gather对象
     *
     */
    public static Gather getGather(JSONObject jsonObject) {
        // The value stored under GATHER_NAME is turned back into JSON text and parsed as a Gather.
        // If the key is absent, toString throws NullPointerException.
        String jsonString = jsonObject.get(GatherConstant.GATHER_NAME).toString();
        return JSON.parseObject(jsonString, Gather.class);
    }

    /**
     * Entries are ordered by each GatherEntity's order, and each result value is rescaled. With
     * needField, each value is wrapped in a one-entry map keyed by the entry's key; otherwise the
     * bare values are listed.
     */
    public static LinkedList<Object> getObjects(boolean needField, Map<String, GatherEntity> collect) {
        if (needField) {
            return collect.entrySet().stream()
                    .sorted(Comparator.comparingInt(s -> s.getValue().getOrder()))
                    .map(s -> MapBuilder.create()
                            .put(s.getKey(), formatResultValue(s.getValue().getResult_value(), s.getValue().getScale(), s.getValue().getRoundingMode())).build())
                    .collect(Collectors.toCollection(LinkedList::new));
        }
        return collect.entrySet().stream()
                .sorted(Comparator.comparingInt(s -> s.getValue().getOrder()))
                .map(s -> formatResultValue(s.getValue().getResult_value(), s.getValue().getScale(), s.getValue().getRoundingMode()))
                .collect(Collectors.toCollection(LinkedList::new));
    }

    private static Object formatResultValue(Object calcValue, Integer scale, RoundingMode roundingMode) {
        if (calcValue instanceof BigDecimal) {
            // The value is rounded to the entity's scale with its mode. For example, 2.345 with
            // scale 2 and HALF_UP gives 2.35.
            return ((BigDecimal) calcValue).setScale(scale, roundingMode);
        }
        // Text of digits with at most one dot, such as "12.5", is rescaled. Other values, such as
        // "1.2.3" or null, pass through unchanged.
        if (Objects.nonNull(calcValue) && StrUtil.isNumeric(String.join("", calcValue.toString().split("\\.", 2)))) {
            return new BigDecimal(calcValue.toString()).setScale(scale, roundingMode);
        }
        return calcValue;
    }

    /**
     * 通过JSON序列化将集合元素映射为目标类型
     *
     */
    public static <T> List<T> mapping(Collection<?> source, Class<T> target) {
        // Each element is copied by a JSON round trip. Collecting to a list keeps encounter order
        // even on a parallel stream, so for an ordered source the output order matches the input.
        return source.parallelStream().map(meta -> JSON.parseObject(JSON.toJSONString(meta), target)).collect(Collectors.toList());
    }

    /**
     * 统一值
     * BigDecimal ->> BigDecimal
     * int ,Integer ,long ,Long -->> BigDecimal
     * LocalDateTime、LocalDate、Date  -->> "yyyy-MM-dd"
     *
     */
    @SneakyThrows
    public static Object uniformValue(Field field, Object obj) {
        // The parameter is replaced by the field's value. obj must therefore be an instance that
        // has this field, and the field must be accessible, which getGatherInfo arranges by
        // calling setAccessible.
        obj = field.get(obj);
        if (null == obj) return obj;
        // The switch matches on the simple type name. Date types become "yyyy-MM-dd" text, so a
        // LocalDateTime loses its time. Integer and long types become BigDecimal, so
        // CalculateUtil.format accepts them. Any other type, including BigDecimal and String, is
        // returned unchanged.
        switch (field.getType().getSimpleName()) {
            case "Date":
                obj = DateUtil.format((Date) obj, "yyyy-MM-dd");
                break;
            case "LocalDate":
                obj = LocalDateTimeUtil.format((LocalDate) obj, "yyyy-MM-dd");
                break;
            case "LocalDateTime":
                obj = LocalDateTimeUtil.format((LocalDateTime) obj, "yyyy-MM-dd");
                break;
            case "Integer":
            case "int":
                obj = BigDecimal.valueOf((Integer) obj);
                break;
            case "long":
            case "Long":
                obj = BigDecimal.valueOf((Long) obj);
                break;
        }
        return obj;
    }


    /**
     * 获取所有字段注解
     */
    public static List<GatherEntity> getGatherInfo(Object object) {
        List<GatherEntity> entityList = new LinkedList<>();
        Field[] fields = ReflectUtil.getFields(object.getClass());
        for (Field field : fields) {
            // Making each field accessible here lets uniformValue later read private fields
            // through the same Field objects.
            field.setAccessible(true);
            GatherEntity gatherField = GatherEntity.transform(field);
            entityList.add(gatherField);
        }
        return entityList;
    }

    /**
     * One cache serves both method lookups and parse trees, and keeps at most 1000 entries with
     * least-recently-used eviction.
     */
    private static final Cache<String, Object> lruCache = CacheUtil.newLRUCache(1000);

    /**
     * 根据方法名获取方法
     */
    public static Method getMethodMap(Class<?> gatherProcessClass, String processMethodName) {
        String key = gatherProcessClass.getName() + processMethodName;
        // The key joins the class name and the method name, then hashes them with MD5 so every key
        // has a fixed length.
        String md5Hex = DigestUtil.md5Hex(key);
        Object method = lruCache.get(md5Hex);
        if (null == method) {
            // Only declared methods whose names appear in GATHER_PROCESS_METHODS are indexed. If
            // overloads share a name, the merge keeps the one met later in getDeclaredMethods
            // order.
            Map<String, Method> methodMap = Optional.of(gatherProcessClass)
                    .map(clazz ->Arrays.stream(clazz.getDeclaredMethods())
                            .filter(it -> GatherConstant.GATHER_PROCESS_METHODS.contains(it.getName()))
                            .map(it ->Pair.of(it.getName(),it))
                            .collect(Collectors.toMap(Pair::getKey, Pair::getValue, (m1, m2) -> m2)))
                    .orElse(Collections.emptyMap());
            method=methodMap.get(processMethodName);
            lruCache.put(md5Hex,method);
        }

        return (Method) method;
    }

    /**
     * 获取表达式语法树
     */
    public static ParseTree getParseTree(String expression) {
        // The expression text itself, hashed with MD5, is the key, so every caller with the same
        // expression receives the same ParseTree object.
        String md5Hex = DigestUtil.md5Hex(expression);
        Object parseTree = lruCache.get(md5Hex);
        if (null == parseTree) {
            ExpressionLexer lexer = new ExpressionLexer(CharStreams.fromString(expression));
            CommonTokenStream tokens = new CommonTokenStream(lexer);
            ExpressionParser parser = new ExpressionParser(tokens);
            // This parses the grammar's expression rule as the tree's root.
            parseTree = parser.expression();
            lruCache.put(md5Hex,parseTree);
        }
        return (ParseTree) parseTree  ;
    }
}
