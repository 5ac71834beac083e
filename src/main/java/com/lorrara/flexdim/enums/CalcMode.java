package com.lorrara.flexdim.enums;

// 聚合计算模式
// SHOW：显示默认值，取列表中第一个元素的值，为空时返回"-"
// SUM：取总和
// AVG：取平均值
// MAX：取最大值，结果以BigDecimal返回
// MIN：取最小值，结果以BigDecimal返回
// DASHED: 字段聚合之后返回"-"
// EMPTY: 字段聚合之后返回""
// EXPR: 表达式计算
// CUSTOM：自定义算法
public enum CalcMode {
    /**
     * GatherModeMatchedHandler switches over every constant, and an unknown constant reaches its
     * default branch and throws.
     */
    SHOW, SUM, AVG, MAX, MIN, DASHED, EMPTY, EXPR, CUSTOM
}
