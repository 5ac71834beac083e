/*
 * Checks TimeOrderUtil.segment, which folds each run of n consecutive rows into one row, summing
 * power and keeping the area.
 */
package com.lorrara.flexdim.util;

import com.lorrara.flexdim.Row;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TimeOrderUtilTest {

    static List<Row> rows(int count) {
        List<Row> rows = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Row row = new Row();
            row.setArea("华东");
            row.setPoint(i);
            row.setPower(BigDecimal.valueOf(i));
            rows.add(row);
        }
        return rows;
    }

    @Test
    void numberingWrapsAfterTwentyFour() {
        // 50 rows in pairs give 25 rows. The 25th sums rows 49 and 50 to 99, and its point wraps
        // back to 1 after 24.
        List<Row> segmented = TimeOrderUtil.segment(rows(50), 2);
        assertEquals(25, segmented.size());
        assertEquals(24, segmented.get(23).getPoint());
        assertEquals(1, segmented.get(24).getPoint());
        assertEquals(BigDecimal.valueOf(99), segmented.get(24).getPower());
        assertEquals("华东", segmented.get(24).getArea());
    }

    @Test
    void shortLastChunk() {
        // Five rows in groups of four give 1+2+3+4 = 10 and a short last chunk of 5. Price is
        // never set and is expected as zero.
        List<Row> segmented = TimeOrderUtil.segment(rows(5), 4);
        assertEquals(2, segmented.size());
        assertEquals(BigDecimal.valueOf(10), segmented.get(0).getPower());
        assertEquals(BigDecimal.valueOf(5), segmented.get(1).getPower());
        assertEquals(BigDecimal.ZERO, segmented.get(1).getPrice());
    }
}
