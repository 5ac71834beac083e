/*
 * Defines the three header layouts, each with a numeric code and a description; the request's
 * header type is compared against getCode to pick a layout.
 */
package com.lorrara.flexdim.enums;

// 表头类型，默认支持3种类型的表头
public enum HeadType {
    // 使用-做分割
    DASH(1, "使用-拼接"),
    // 以树形结构展示
    TREE(2, "树形结构"),
    // 只取最后一级
    LAST(3, "只取最后一级");

    private final int code;

    private final String desc;

    HeadType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
