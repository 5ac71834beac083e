/*
 * Mapping class for the GatherProceedingTest rows. area and unit carry no annotation and serve as
 * the dims the requests name, and point is the time-order key used for folding. Each @GatherField
 * sets a column's total and leaf calculation, its head titles and its position by order, so orders
 * 1 to 6 put power through cnt at indexes 0 to 5 of each value list.
 */
package com.lorrara.flexdim;

import com.lorrara.flexdim.annotation.GatherField;
import com.lorrara.flexdim.annotation.TimeOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.lorrara.flexdim.enums.CalcMode.AVG;
import static com.lorrara.flexdim.enums.CalcMode.DASHED;
import static com.lorrara.flexdim.enums.CalcMode.EMPTY;
import static com.lorrara.flexdim.enums.CalcMode.EXPR;
import static com.lorrara.flexdim.enums.CalcMode.MAX;
import static com.lorrara.flexdim.enums.CalcMode.MIN;
import static com.lorrara.flexdim.enums.CalcMode.SHOW;
import static com.lorrara.flexdim.enums.CalcMode.SUM;

/**
 * 测试用实体映射类
 */
public class Row {

    private String area;

    private Integer unit;

    @TimeOrder
    private Integer point;

    @GatherField(head = {"电量", "合计"}, gatherUsing = SUM, fieldUsing = SHOW, order = 1)
    private BigDecimal power;

    /**
     * Averages are truncated rather than rounded, so 0.775 becomes 0.77.
     */
    @GatherField(head = {"电价", "均价"}, gatherUsing = AVG, fieldUsing = MAX, roundingMode = RoundingMode.DOWN, order = 2)
    private BigDecimal price;

    /**
     * Scale 0 shows the minimum 1 and the leaf sum 3 as whole numbers.
     */
    @GatherField(head = {"电价", "最低"}, gatherUsing = MIN, fieldUsing = SUM, scale = 0, order = 3)
    private BigDecimal low;

    /**
     * Has no source values; the tests expect a dash on totals and an empty string on leaves.
     */
    @GatherField(head = {"备注"}, gatherUsing = DASHED, fieldUsing = EMPTY, order = 4)
    private String note;

    /**
     * The total expression divides two sums over all rows, while the leaf expression works on
     * single values.
     */
    @GatherField(head = {"电费"}, gatherUsing = EXPR, expr = "sum(power*price)/sum(power)",
            fieldUsing = EXPR, fieldExpr = "power*price", order = 5)
    private BigDecimal fee;

    /**
     * Has no head, so it appears in data but not in any head list; with no fieldExpr, its leaf
     * value is expected to be the row count.
     */
    @GatherField(gatherUsing = EXPR, fieldUsing = EXPR, expr = "count(power)", order = 6)
    private BigDecimal cnt;

    public String getArea() {
        return this.area;
    }

    public Integer getUnit() {
        return this.unit;
    }

    public Integer getPoint() {
        return this.point;
    }

    public BigDecimal getPower() {
        return this.power;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getLow() {
        return this.low;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setUnit(final Integer unit) {
        this.unit = unit;
    }

    public void setPoint(final Integer point) {
        this.point = point;
    }

    public void setPower(final BigDecimal power) {
        this.power = power;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setLow(final BigDecimal low) {
        this.low = low;
    }
}
