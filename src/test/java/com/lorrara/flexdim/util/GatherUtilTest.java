/*
 * Tests three GatherUtil helpers: ordering of dimension values, conversion of field values into
 * uniform types, and turning ordered GatherEntity results into a scaled value list or a list of
 * name-value maps.
 */
package com.lorrara.flexdim.util;

import com.lorrara.flexdim.domain.GatherEntity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GatherUtilTest {

    /**
     * Sample fields read in declared order. Numbers are expected as BigDecimal, the three date
     * types as year-month-day text, text unchanged, and an unset field as null.
     */
    static class Values {
        Integer boxed = 3;
        int primitive = 4;
        Long big = 5L;
        /**
         * Built late in the day in the system zone; the expected text is that same day, so the
         * conversion is expected to use the system zone too.
         */
        Date date = Date.from(LocalDateTime.of(2026, 1, 2, 23, 0).atZone(ZoneId.systemDefault()).toInstant());
        LocalDate localDate = LocalDate.of(2026, 1, 3);
        LocalDateTime localDateTime = LocalDateTime.of(2026, 1, 4, 23, 59);
        String text = "7";
        Integer missing;
    }

    @Test
    void dimsComparing() {
        // Numeric text compares as numbers, so 9 comes before 10, and numbers come before
        // non-numeric text.
        assertTrue(GatherUtil.dimsComparing("9", "10") < 0);
        assertTrue(GatherUtil.dimsComparing("华北", "华东") < 0);
        assertTrue(GatherUtil.dimsComparing("10", "华北") < 0);
    }

    @Test
    void uniformValue() throws Exception {
        Values values = new Values();
        List<Object> uniform = new ArrayList<>();
        for (Field field : Values.class.getDeclaredFields()) {
            field.setAccessible(true);
            uniform.add(GatherUtil.uniformValue(field, values));
        }
        assertEquals(Arrays.asList(BigDecimal.valueOf(3), BigDecimal.valueOf(4), BigDecimal.valueOf(5),
                "2026-01-02", "2026-01-03", "2026-01-04", "7", null), uniform);
    }

    /**
     * Every entity gets scale 2 and HALF_UP; only the name, order and value differ.
     */
    static GatherEntity entity(String name, int order, Object value) {
        GatherEntity entity = new GatherEntity();
        entity.setFieldName(name);
        entity.setOrder(order);
        entity.setScale(2);
        entity.setRoundingMode(RoundingMode.HALF_UP);
        entity.setResult_value(value);
        return entity;
    }

    @Test
    void getObjects() {
        Map<String, GatherEntity> collect = new LinkedHashMap<>();
        // Inserted out of order, so the result order must come from each entity's order.
        collect.put("c", entity("c", 3, null));
        collect.put("a", entity("a", 1, "12.5"));
        collect.put("b", entity("b", 2, "-"));
        collect.put("d", entity("d", 4, new BigDecimal("1.005")));
        collect.put("e", entity("e", 5, "1.2.3"));
        // Numeric text and BigDecimal are scaled, 12.5 to 12.50 and 1.005 up to 1.01. The dash,
        // null and text that is not a number pass through unchanged.
        assertEquals(Arrays.asList(new BigDecimal("12.50"), "-", null, new BigDecimal("1.01"), "1.2.3"), GatherUtil.getObjects(false, collect));
        // With true, the first element is a one-entry map from the field name to its value.
        assertEquals(Map.of("a", new BigDecimal("12.50")), GatherUtil.getObjects(true, collect).get(0));
    }
}
