/*
 * Holds one field's name with its multi-level header titles and a display order, all fixed when
 * the object is built and only read afterwards.
 */
package com.lorrara.flexdim.domain;

import java.io.Serializable;

/**
 * 功能描述：字段表头
 **/
public class GatherFieldHead implements Serializable {

    /**
     * 字段名称
     */
    private final String field;

    /**
     * 多级表头
     */
    private final String[] heads;

    /**
     * 顺序
     */
    private final int order;

    public GatherFieldHead(String field, String[] heads, int order) {
        this.field = field;
        this.heads = heads;
        this.order = order;
    }

    public String getField() {
        return this.field;
    }

    /**
     * Returns the stored array itself, so writing into it changes this header.
     */
    public String[] getHeads() {
        return this.heads;
    }

    public int getOrder() {
        return this.order;
    }
}
