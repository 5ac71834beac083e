/*
 * Pins two CalculateUtil rules: rows missing the key count as zero, and values must already be
 * BigDecimal.
 */
package com.lorrara.flexdim.util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CalculateUtilTest {

    @Test
    void averageCountsEveryRow() {
        List<Map<String, Object>> rows = List.of(Map.of("v", new BigDecimal("4")), Map.of("v", new BigDecimal("6")), Map.of());
        // The map without v still counts, giving (4+6+0)/3 = 3.3333333333 and a minimum of 0.
        assertEquals(new BigDecimal("3.3333333333"), CalculateUtil.getAvgBigDecimal("v", rows));
        assertEquals(BigDecimal.ZERO, CalculateUtil.getMinBigDecimal("v", rows));
    }

    @Test
    void nonBigDecimalIsRefused() {
        assertThrows(ClassCastException.class, () -> CalculateUtil.getSumBigDecimal("v", List.of(Map.of("v", 1.5d))));
    }
}
