/*
 * Collapses a list into groups of segment consecutive items, and reduces each group to one new
 * object. That object copies its properties from the group's first item, holds each BigDecimal
 * field summed over the group, and sets fields marked @TimeOrder to a counter that cycles from 1
 * to 24. The list must be non-empty, segment must be positive, and the element class needs a
 * no-argument constructor.
 */
package com.lorrara.flexdim.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReflectUtil;

import com.lorrara.flexdim.annotation.TimeOrder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.beans.BeanUtils;

/**
 * 时间排序工具类
 *
 */
public final class TimeOrderUtil {

    /**
     * 按 segment 条分段汇总，BigDecimal 字段求和，时间序号字段按 1~24 循环赋值
     */
    public static <T> List<T> segment(List<T> list, int segment) {
        // The element class is taken from the first item, so an empty list throws here.
        Class<?> tClass = list.get(0).getClass();
        List<T> demands = new ArrayList<>(list.size() / segment);
        // The last chunk may be shorter. For example, 100 items with segment 4 give 25 chunks,
        // whose time orders run 1 to 24 and then restart at 1.
        List<List<T>> demands24 = CollUtil.split(list, segment);
        int timeOrder = 1;
        for (List<T> ts : demands24) {
            T entity = segmentTimeOrder(ts, timeOrder, (Class<T>) tClass);
            demands.add(entity);
            if (timeOrder == 24) {
                timeOrder = 1;
            } else {
                timeOrder++;
            }
        }
        return demands;
    }

    @SneakyThrows
    private static <T> T segmentTimeOrder(List<T> list, int timeOrder, Class<T> tClass) {
        Constructor<T> constructor = tClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T t = constructor.newInstance();
        // The copy gives the result the first item's values for every field. The BigDecimal and
        // @TimeOrder fields are overwritten in the loop below.
        BeanUtils.copyProperties(list.get(0), t);

        Field[] fields = ReflectUtil.getFields(tClass);
        for (Field field : fields) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(TimeOrder.class)) {
                ReflectUtil.setFieldValue(t, field.getName(), timeOrder);
            } else if (field.getType() == BigDecimal.class) {
                BigDecimal reduce = list.stream()
                        .map(it -> CalculateUtil.format(ReflectUtil.getFieldValue(it, field.getName())))
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                ReflectUtil.setFieldValue(t, field.getName(), reduce);
            }
        }
        return t;
    }
}
