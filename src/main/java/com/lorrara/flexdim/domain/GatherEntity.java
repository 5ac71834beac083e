/*
 * Per-field settings read from a @GatherField annotation, plus a result_value slot that callers
 * fill in. transform builds one entity from a reflected Field. copyGatherEntity makes a fresh
 * entity carrying every setting except the result. The nested Fields class holds string constants
 * naming each property. Equality and hashing include all ten properties, the result among them.
 */
package com.lorrara.flexdim.domain;

import com.lorrara.flexdim.annotation.GatherField;
import com.lorrara.flexdim.enums.CalcMode;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.RoundingMode;

/**
 * 功能描述：转换实体
 **/
public class GatherEntity implements Serializable {

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 结果值
     */
    private Object result_value;

    /**
     * 保留位数 -1 保留整数
     */
    private Integer scale;

    /**
     * 取舍规则
     */
    private RoundingMode roundingMode;

    /**
     * 顺序
     */
    private Integer order;

    /**
     * 聚合显示模式
     */
    private CalcMode gatherMode;


    /**
     * 字段显示模式
     */
    private CalcMode fieldMode;

    /**
     * 聚合表达式
     */
    private String expr;

    /**
     * 数据表达式
     */
    private String fieldExpr;

    /**
     * 是否标识
     */
    private boolean mark = false;

    /**
     * 初始化装载 fieldName,从注解中获取值
     */
    public static GatherEntity transform(Field field) {
        // Every field gets an entity named after it, annotated or not.
        GatherEntity gatherEntity = new GatherEntity();
        gatherEntity.setFieldName(field.getName());

        // Without @GatherField, mark stays false and scale, order, modes, rounding and both
        // expressions stay null, so readers must check mark or null before using them.
        if (field.isAnnotationPresent(GatherField.class)) {
            GatherField gatherField = field.getAnnotation(GatherField.class);
            // mark records that the annotation was present, and copies keep it.
            gatherEntity.setMark(true);
            gatherEntity.setGatherMode(gatherField.gatherUsing());
            gatherEntity.setFieldMode(gatherField.fieldUsing());
            // The annotation default is 2; per its doc, -1 means an Integer result, 0 a
            // whole-number Double, and higher values decimal places.
            gatherEntity.setScale(gatherField.scale());
            // With the annotation default of 0, fields given no explicit order share the same
            // rank.
            gatherEntity.setOrder(gatherField.order());
            gatherEntity.setRoundingMode(gatherField.roundingMode());
            // Both expressions are trimmed, so " /10 " is stored as "/10".
            gatherEntity.setExpr(gatherField.expr().trim());
            gatherEntity.setFieldExpr(gatherField.fieldExpr().trim());
        }
        return gatherEntity;
    }

    /**
     * 复制实体
     */
    public static GatherEntity copyGatherEntity(GatherEntity gatherEntity) {
        // Builds a new entity and copies each setting; result_value is not copied and starts null,
        // so the copy can hold its own result.
        GatherEntity entity = new GatherEntity();
        entity.setFieldName(gatherEntity.getFieldName());
        entity.setScale(gatherEntity.getScale());
        // Reads the field directly instead of through the getter; the value is the same.
        entity.setRoundingMode(gatherEntity.roundingMode);
        entity.setOrder(gatherEntity.getOrder());
        entity.setGatherMode(gatherEntity.gatherMode);
        entity.setFieldMode(gatherEntity.fieldMode);
        entity.setExpr(gatherEntity.getExpr());
        entity.setFieldExpr(gatherEntity.getFieldExpr());
        // mark is copied too, so a copy of an unannotated entity stays unmarked.
        entity.setMark(gatherEntity.isMark());
        return entity;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns whatever was last stored, null until set.
     */
    public Object getResult_value() {
        return this.result_value;
    }

    public Integer getScale() {
        return this.scale;
    }

    public RoundingMode getRoundingMode() {
        return this.roundingMode;
    }

    public Integer getOrder() {
        return this.order;
    }

    public CalcMode getGatherMode() {
        return this.gatherMode;
    }

    public CalcMode getFieldMode() {
        return this.fieldMode;
    }

    public String getExpr() {
        return this.expr;
    }

    public String getFieldExpr() {
        return this.fieldExpr;
    }

    public boolean isMark() {
        return this.mark;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * The only property that copyGatherEntity leaves out.
     */
    public void setResult_value(final Object result_value) {
        this.result_value = result_value;
    }

    public void setScale(final Integer scale) {
        this.scale = scale;
    }

    public void setRoundingMode(final RoundingMode roundingMode) {
        this.roundingMode = roundingMode;
    }

    public void setOrder(final Integer order) {
        this.order = order;
    }

    public void setGatherMode(final CalcMode gatherMode) {
        this.gatherMode = gatherMode;
    }

    public void setFieldMode(final CalcMode fieldMode) {
        this.fieldMode = fieldMode;
    }

    public void setExpr(final String expr) {
        this.expr = expr;
    }

    public void setFieldExpr(final String fieldExpr) {
        this.fieldExpr = fieldExpr;
    }

    public void setMark(final boolean mark) {
        this.mark = mark;
    }

    /**
     * Includes result_value, so two entities for the same field with identical settings become
     * unequal once their results differ; mark, scale and order are checked before the string and
     * enum properties.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GatherEntity)) return false;
        final GatherEntity other = (GatherEntity) o;
        // Lets a subclass that overrides canEqual decline equality with a plain GatherEntity.
        if (!other.canEqual(this)) return false;
        if (this.isMark() != other.isMark()) return false;
        final Object this$scale = this.getScale();
        final Object other$scale = other.getScale();
        if (this$scale == null ? other$scale != null : !this$scale.equals(other$scale)) return false;
        final Object this$order = this.getOrder();
        final Object other$order = other.getOrder();
        if (this$order == null ? other$order != null : !this$order.equals(other$order)) return false;
        final Object this$fieldName = this.getFieldName();
        final Object other$fieldName = other.getFieldName();
        if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
        final Object this$result_value = this.getResult_value();
        final Object other$result_value = other.getResult_value();
        if (this$result_value == null ? other$result_value != null : !this$result_value.equals(other$result_value))
            return false;
        final Object this$roundingMode = this.getRoundingMode();
        final Object other$roundingMode = other.getRoundingMode();
        if (this$roundingMode == null ? other$roundingMode != null : !this$roundingMode.equals(other$roundingMode))
            return false;
        final Object this$gatherMode = this.getGatherMode();
        final Object other$gatherMode = other.getGatherMode();
        if (this$gatherMode == null ? other$gatherMode != null : !this$gatherMode.equals(other$gatherMode))
            return false;
        final Object this$fieldMode = this.getFieldMode();
        final Object other$fieldMode = other.getFieldMode();
        if (this$fieldMode == null ? other$fieldMode != null : !this$fieldMode.equals(other$fieldMode)) return false;
        final Object this$expr = this.getExpr();
        final Object other$expr = other.getExpr();
        if (this$expr == null ? other$expr != null : !this$expr.equals(other$expr)) return false;
        final Object this$fieldExpr = this.getFieldExpr();
        final Object other$fieldExpr = other.getFieldExpr();
        if (this$fieldExpr == null ? other$fieldExpr != null : !this$fieldExpr.equals(other$fieldExpr)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GatherEntity;
    }

    /**
     * Covers the same ten properties as equals, so equal entities hash alike; setting result_value
     * changes the hash, so an entity used as a map key or set element must not have its result set
     * afterwards.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Booleans add 79 for true and 97 for false, nulls add 43; an entity with mark true starts
        // at 1*59+79 = 138.
        result = result * PRIME + (this.isMark() ? 79 : 97);
        final Object $scale = this.getScale();
        result = result * PRIME + ($scale == null ? 43 : $scale.hashCode());
        final Object $order = this.getOrder();
        result = result * PRIME + ($order == null ? 43 : $order.hashCode());
        final Object $fieldName = this.getFieldName();
        result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
        final Object $result_value = this.getResult_value();
        result = result * PRIME + ($result_value == null ? 43 : $result_value.hashCode());
        final Object $roundingMode = this.getRoundingMode();
        result = result * PRIME + ($roundingMode == null ? 43 : $roundingMode.hashCode());
        final Object $gatherMode = this.getGatherMode();
        result = result * PRIME + ($gatherMode == null ? 43 : $gatherMode.hashCode());
        final Object $fieldMode = this.getFieldMode();
        result = result * PRIME + ($fieldMode == null ? 43 : $fieldMode.hashCode());
        final Object $expr = this.getExpr();
        result = result * PRIME + ($expr == null ? 43 : $expr.hashCode());
        final Object $fieldExpr = this.getFieldExpr();
        result = result * PRIME + ($fieldExpr == null ? 43 : $fieldExpr.hashCode());
        return result;
    }

    public String toString() {
        // Prints every property, result_value included, through its own toString.
        return "GatherEntity(fieldName=" + this.getFieldName() + ", result_value=" + this.getResult_value() + ", scale=" + this.getScale() + ", roundingMode=" + this.getRoundingMode() + ", order=" + this.getOrder() + ", gatherMode=" + this.getGatherMode() + ", fieldMode=" + this.getFieldMode() + ", expr=" + this.getExpr() + ", fieldExpr=" + this.getFieldExpr() + ", mark=" + this.isMark() + ")";
    }

    /**
     * String constants equal to each property name; nothing ties them to the fields at compile
     * time, so renaming a field needs a matching change here.
     */
    public static final class Fields {
        public static final String fieldName = "fieldName";
        public static final String result_value = "result_value";
        public static final String scale = "scale";
        public static final String roundingMode = "roundingMode";
        public static final String order = "order";
        public static final String gatherMode = "gatherMode";
        public static final String fieldMode = "fieldMode";
        public static final String expr = "expr";
        public static final String fieldExpr = "fieldExpr";
        public static final String mark = "mark";

        /**
         * A private constructor, because the class only holds constants.
         */
        private Fields() {
        }
    }
}
