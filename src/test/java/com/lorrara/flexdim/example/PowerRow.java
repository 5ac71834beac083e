/*
 * Mapping class for the example application. area and company carry no annotation, which leaves
 * them free to be used as dims, and point is the time-order key. The four @GatherField columns
 * each set a total and a leaf calculation, two-level head titles and their column order.
 */
package com.lorrara.flexdim.example;

import com.lorrara.flexdim.annotation.GatherField;
import com.lorrara.flexdim.annotation.TimeOrder;
import com.lorrara.flexdim.enums.CalcMode;

import java.math.BigDecimal;

/**
 * 示例实体映射类：区域、公司两个维度，时点与电量、电价、负荷、电费
 */
public class PowerRow {

    private String area;

    private String company;

    @TimeOrder
    private Integer point;

    @GatherField(head = {"电量", "合计"}, gatherUsing = CalcMode.SUM, fieldUsing = CalcMode.SHOW, order = 1)
    private BigDecimal power;

    /**
     * Kept to four decimal places, unlike the fields that give no scale.
     */
    @GatherField(head = {"电价", "均价"}, gatherUsing = CalcMode.AVG, fieldUsing = CalcMode.AVG, scale = 4, order = 2)
    private BigDecimal price;

    /**
     * Totals take the maximum load, while leaves take the minimum.
     */
    @GatherField(head = {"负荷", "最大"}, gatherUsing = CalcMode.MAX, fieldUsing = CalcMode.MIN, order = 3)
    private BigDecimal load;

    /**
     * Totals use sum(power*price) over all rows and leaves use power*price. For rows of 10 at 0.5
     * and 20 at 0.7, the total is 5+14 = 19.
     */
    @GatherField(head = {"电费", "金额"}, gatherUsing = CalcMode.EXPR, expr = "sum(power*price)",
            fieldUsing = CalcMode.EXPR, fieldExpr = "power*price", order = 4)
    private BigDecimal fee;

    public String getArea() {
        return this.area;
    }

    public String getCompany() {
        return this.company;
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

    public BigDecimal getLoad() {
        return this.load;
    }

    public BigDecimal getFee() {
        return this.fee;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setCompany(final String company) {
        this.company = company;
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

    public void setLoad(final BigDecimal load) {
        this.load = load;
    }

    public void setFee(final BigDecimal fee) {
        this.fee = fee;
    }
}
