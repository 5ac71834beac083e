/*
 * Checks CalculateUtil.getExpressionBigDecimal over eight rows: arithmetic with precedence and
 * unary minus, column references, and case-insensitive aggregate functions. Results are compared
 * with compareTo, so scale does not matter.
 */
package com.lorrara.flexdim.resolver;

import com.lorrara.flexdim.util.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExpressionEvaluatorTest {

    /**
     * x is 2, 4, 4, 4, 5, 5, 7, 9 (sum 40, mean 5); w is 3 for the 9 and 1 for every other row.
     */
    static final List<Map<String, Object>> ROWS = Stream.of(2, 4, 4, 4, 5, 5, 7, 9)
            .map(x -> Map.<String, Object>of("x", new BigDecimal(x), "w", new BigDecimal(x == 9 ? 3 : 1)))
            .toList();

    static void assertValue(String expected, String expression) {
        BigDecimal value = CalculateUtil.getExpressionBigDecimal(expression, ROWS);
        assertEquals(0, new BigDecimal(expected).compareTo(value), expression + " = " + value);
    }

    @Test
    void arithmetic() {
        assertValue("7", "1 + 2 * 3");
        assertValue("3", "10 - 4 - 3");
        assertValue("4", "16 / 2 / 2");
        assertValue("-10", "-(2+3)*2");
        // Division is expected to stop at ten decimal places. Dividing by zero and unknown names
        // are expected to give zero, and a bare x outside a function reads the first row's 2.
        assertValue("0.3333333333", "1/3");
        assertValue("0", "x/0");
        assertValue("4", "x*2");
        assertValue("0", "missing + 0");
    }

    @Test
    void aggregateFunctions() {
        assertValue("40", "sum(x)");
        assertValue("5", "avg(x)");
        assertValue("8", "count(x)");
        assertValue("9", "max(x)");
        assertValue("2", "min(x)");
        // median(-x) averages the middle pair -4 and -5. weighted_avg is (40-9+27)/(7+3) = 5.8,
        // and stddev is sqrt(232/8 - 25) = 2.
        assertValue("-4.5", "median(-x)");
        assertValue("5.8", "weighted_avg(x, w)");
        assertValue("2", "stddev(x)");
        assertValue("0", "sum()");
        assertValue("0", "count()");
        // Function names match regardless of case: SUM(x + 1) is 40+8 = 48, plus 2 gives 50.
        assertValue("50", "SUM(x + 1) + 2");
        // With no rows, avg and median are expected to give zero rather than fail.
        assertEquals(0, BigDecimal.ZERO.compareTo(CalculateUtil.getExpressionBigDecimal("avg(x) + median(x)", List.of())));
    }

    @Test
    void aggregateErrors() {
        assertThrows(UnsupportedOperationException.class, () -> CalculateUtil.getExpressionBigDecimal("foo(x)", ROWS));
        assertThrows(IllegalArgumentException.class, () -> CalculateUtil.getExpressionBigDecimal("weighted_avg(x)", ROWS));
    }
}
