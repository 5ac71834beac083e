/*
 * Request options for a free aggregation: the dimension field names plus time-point type, total,
 * field, leaf-node and header-type settings, each given a default at declaration. Setters let any
 * option change after construction. Equality, hashing and toString cover all six fields, comparing
 * the dims array by content.
 */
package com.lorrara.flexdim.domain;

import com.lorrara.flexdim.enums.HeadType;
import com.lorrara.flexdim.enums.TimeOrderType;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 功能描述：自由聚合
 **/
public class Gather implements Serializable {

    /**
     * Keeps every field at its declared default; dims stays null.
     */
    public Gather() {

    }

    /**
     * Sets only dims; the other five fields keep their defaults, for example timeOrder NINETY_SIX
     * and needTotal true.
     */
    public Gather(String[] dims) {
        this.dims = dims;
    }

    /**
     * Per the annotation note, these names refer to fields of the mapping class.
     */
    @ApiModelProperty(value = "聚合维度", notes = "mapping映射类中的字段名")
    private String[] dims;

    @ApiModelProperty(value = "时点类型", notes = "96点(默认)-NINETY_SIX；24点-TWENTY_FOUR")
    private TimeOrderType timeOrder = TimeOrderType.NINETY_SIX;

    @ApiModelProperty(value = "是否合计")
    private boolean needTotal = true;

    @ApiModelProperty(value = "有无字段")
    private boolean needField = false;

    @ApiModelProperty(value = "有无叶子节点")
    private boolean needLeafNode = true;

    /**
     * Stored as an Integer code rather than the enum, so any number, null included, can be set.
     */
    @ApiModelProperty(value = "表头类型", notes = "0 不返回表头；(默认)1 使用'-'拼接；2 树形结构；3 只取最后一级")
    private Integer headType = HeadType.DASH.getCode();


    /**
     * Assigns every argument as given with no checks, so a null timeOrder or headType is stored as
     * null.
     */
    public Gather(String[] dims, TimeOrderType timeOrder, boolean needTotal, boolean needField, boolean needLeafNode, Integer headType) {
        this.dims = dims;
        this.timeOrder = timeOrder;
        this.needTotal = needTotal;
        this.needField = needField;
        this.needLeafNode = needLeafNode;
        this.headType = headType;
    }

    public String[] getDims() {
        return this.dims;
    }

    public TimeOrderType getTimeOrder() {
        return this.timeOrder;
    }

    public boolean isNeedTotal() {
        return this.needTotal;
    }

    public boolean isNeedField() {
        return this.needField;
    }

    public boolean isNeedLeafNode() {
        return this.needLeafNode;
    }

    public Integer getHeadType() {
        return this.headType;
    }

    /**
     * Keeps the caller's array reference; later changes to that array show through getDims and
     * alter equals and hashCode.
     */
    public void setDims(final String[] dims) {
        this.dims = dims;
    }

    public void setTimeOrder(final TimeOrderType timeOrder) {
        this.timeOrder = timeOrder;
    }

    public void setNeedTotal(final boolean needTotal) {
        this.needTotal = needTotal;
    }

    public void setNeedField(final boolean needField) {
        this.needField = needField;
    }

    public void setNeedLeafNode(final boolean needLeafNode) {
        this.needLeafNode = needLeafNode;
    }

    public void setHeadType(final Integer headType) {
        this.headType = headType;
    }

    /**
     * Booleans are compared first, then headType null-safely, then dims by Arrays.deepEquals, so
     * arrays with the same names in the same order match, then timeOrder.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Gather)) return false;
        final Gather other = (Gather) o;
        if (!other.canEqual(this)) return false;
        if (this.isNeedTotal() != other.isNeedTotal()) return false;
        if (this.isNeedField() != other.isNeedField()) return false;
        if (this.isNeedLeafNode() != other.isNeedLeafNode()) return false;
        final Object this$headType = this.getHeadType();
        final Object other$headType = other.getHeadType();
        if (this$headType == null ? other$headType != null : !this$headType.equals(other$headType)) return false;
        if (!Arrays.deepEquals(this.getDims(), other.getDims())) return false;
        final Object this$timeOrder = this.getTimeOrder();
        final Object other$timeOrder = other.getTimeOrder();
        if (this$timeOrder == null ? other$timeOrder != null : !this$timeOrder.equals(other$timeOrder)) return false;
        return true;
    }

    /**
     * A subclass overriding this can refuse equality with plain Gather instances, keeping equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Gather;
    }

    /**
     * Uses the same fields as equals; a true flag adds 79, false 97, a null object 43. Starting
     * from 1, needTotal true gives 1*59+79 = 138, then needField false gives 138*59+97 = 8239.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isNeedTotal() ? 79 : 97);
        result = result * PRIME + (this.isNeedField() ? 79 : 97);
        result = result * PRIME + (this.isNeedLeafNode() ? 79 : 97);
        final Object $headType = this.getHeadType();
        result = result * PRIME + ($headType == null ? 43 : $headType.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getDims());
        final Object $timeOrder = this.getTimeOrder();
        result = result * PRIME + ($timeOrder == null ? 43 : $timeOrder.hashCode());
        return result;
    }

    /**
     * deepToString prints the dims contents, such as [a, b], instead of an array identity.
     */
    public String toString() {
        return "Gather(dims=" + Arrays.deepToString(this.getDims()) + ", timeOrder=" + this.getTimeOrder() + ", needTotal=" + this.isNeedTotal() + ", needField=" + this.isNeedField() + ", needLeafNode=" + this.isNeedLeafNode() + ", headType=" + this.getHeadType() + ")";
    }
}
