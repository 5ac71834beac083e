/*
 * Describes one node in a header tree: a title, a key, its parent's key, leaf flags and child
 * nodes. Every field except the child list starts as null and is set one by one through setters.
 */
package com.lorrara.flexdim.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：树形表头节点
 **/
public class GatherFieldTreeHead implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 节点标识，叶子节点为字段名称
     */
    private String key;

    /**
     * 父节点标识
     */
    private String parentKey;

    /**
     * 叶子节点为1
     */
    private Integer checkbox;

    /**
     * 多级表头的叶子节点可排序
     */
    private Boolean sort;

    /**
     * 是否禁用
     */
    private Boolean disabled;

    /**
     * 子节点
     */
    private List<GatherFieldTreeHead> children = new ArrayList<>();

    public String getTitle() {
        return this.title;
    }

    public String getKey() {
        return this.key;
    }

    public String getParentKey() {
        return this.parentKey;
    }

    public Integer getCheckbox() {
        return this.checkbox;
    }

    public Boolean getSort() {
        return this.sort;
    }

    public Boolean getDisabled() {
        return this.disabled;
    }

    /**
     * There is no setter, so children are attached by adding to this returned list. It starts
     * empty rather than null.
     */
    public List<GatherFieldTreeHead> getChildren() {
        return this.children;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Only stores the key. It does not add this node to the parent's children list, so callers
     * must keep both links in step.
     */
    public void setParentKey(final String parentKey) {
        this.parentKey = parentKey;
    }

    public void setCheckbox(final Integer checkbox) {
        this.checkbox = checkbox;
    }

    public void setSort(final Boolean sort) {
        this.sort = sort;
    }

    public void setDisabled(final Boolean disabled) {
        this.disabled = disabled;
    }
}
