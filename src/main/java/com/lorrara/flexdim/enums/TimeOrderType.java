/*
 * Names the two time-slot schemes, 96 or 24 points, that requests choose.
 */
package com.lorrara.flexdim.enums;

// 时间维度24/96方案
public enum TimeOrderType {
    NINETY_SIX, // 96
    TWENTY_FOUR // 24
}
