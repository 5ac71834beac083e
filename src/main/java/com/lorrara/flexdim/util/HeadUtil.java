/*
 * Builds table header descriptions from the @GatherField annotations on a mapping class. Fields
 * whose annotation has a non-empty head array become GatherFieldHead values, sorted by order.
 * Headers take three shapes: the full level path joined with dashes, the last level only, or a
 * tree. For the first two shapes, Gather.isNeedField decides between bare strings and one-entry
 * maps from field name to header. The tree is built by walking each field's head levels
 * recursively, and nodes are shared through a map keyed by pinyin paths.
 */
package com.lorrara.flexdim.util;

import cn.hutool.core.map.MapBuilder;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.pinyin.PinyinUtil;

import com.lorrara.flexdim.annotation.GatherField;
import com.lorrara.flexdim.domain.Gather;
import com.lorrara.flexdim.domain.GatherFieldHead;
import com.lorrara.flexdim.domain.GatherFieldTreeHead;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 获取普通表头展示格式
 */
public final class HeadUtil {
    /**
     * 获取dash格式表头
     */
    public static List<Object> getDashHeads(Class<?> mappingClass, Gather gather) {
        return Arrays.stream(ReflectUtil.getFields(mappingClass))
                .filter(it -> it.isAnnotationPresent(GatherField.class))
                .map(it -> {
                    GatherField gatherField = it.getAnnotation(GatherField.class);
                    // An annotated field with an empty head array gets no header and is filtered
                    // out as null.
                    if (ArrayUtil.isEmpty(gatherField.head())) return null;
                    return new GatherFieldHead(it.getName(), gatherField.head(), gatherField.order());
                }).filter(Objects::nonNull)
                .sorted(Comparator.comparingInt(GatherFieldHead::getOrder))
                .map(it -> getDashHead(gather, it))
                .collect(Collectors.toList());
    }

    private static Object getDashHead(Gather gather, GatherFieldHead gatherFieldHead) {
        if (gather.isNeedField()) {
            // Every level of the head is joined with dashes. For example, heads {"销售", "一季度"} give
            // "销售-一季度", keyed by the field name when needField is set.
            return MapBuilder.create(true)
                    .put(gatherFieldHead.getField(), String.join("-", gatherFieldHead.getHeads()))
                    .build();
        } else {
            return String.join("-", gatherFieldHead.getHeads());
        }
    }


    /**
     * 获取树形格式表头
     */
    public static List<GatherFieldTreeHead> getTreeHeads(Class<?> mappingClass, Gather gather) {
        // Collecting into a LinkedHashMap keeps the sorted order, which becomes the order of the
        // roots and of the children. If a field name appears twice, the first one is kept.
        Map<String, String[]> collect = Arrays.stream(ReflectUtil.getFields(mappingClass))
                .filter(it -> it.isAnnotationPresent(GatherField.class))
                .map(it -> {
                    GatherField gatherField = it.getAnnotation(GatherField.class);
                    if (ArrayUtil.isEmpty(gatherField.head())) return null;
                    return new GatherFieldHead(it.getName(), gatherField.head(), gatherField.order());
                }).filter(Objects::nonNull)
                .sorted(Comparator.comparingInt(GatherFieldHead::getOrder))
                .collect(Collectors.toMap(GatherFieldHead::getField, GatherFieldHead::getHeads, (a, b) -> a, LinkedHashMap::new));
        return buildTree(collect);
    }


    /**
     * 根据字段与其多级表头的映射关系构建树形表头
     *
     * @param headMap 表头数据
     * @return 树
     */
    public static List<GatherFieldTreeHead> buildTree(Map<String, String[]> headMap) {
        // Nodes are keyed by the pinyin of their title prefixed with the parent's key, so heads
        // sharing a title under the same parent share one node.
        Map<String, GatherFieldTreeHead> nodeMap = new LinkedHashMap<>();

        for (Map.Entry<String, String[]> entry : headMap.entrySet()) {
            List<String> row = Arrays.asList(entry.getValue());
            // Every field's row starts at level 0 with no parent key.
            buildTreeRecursive(entry.getKey(), row, 0, null, nodeMap);
        }

        List<GatherFieldTreeHead> rootNodes = new ArrayList<>();
        // Roots are the nodes created at level 0 with no parent, in the order of headMap.
        for (GatherFieldTreeHead node : nodeMap.values()) {
            // Every node created at level 0 has a null parent, so this keeps exactly the top-level
            // titles.
            if (node.getParentKey() == null) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }

    private static void buildTreeRecursive(String field, List<String> row, int index, String parentKey, Map<String, GatherFieldTreeHead> nodeMap) {
        // The recursion ends after the last level, so its depth equals the field's number of head
        // levels.
        if (index >= row.size()) {
            return;
        }

        String currentKey = row.get(index);
        // A blank title keeps the key "" without the parent prefix, so every blank title in the
        // tree maps to the same node. Children of that node get keys that begin with "-".
        String currentPinYinKey = "";
        if (StrUtil.isNotBlank(currentKey)) {
            // For example, under parent key "xiaoshou" the title "一季度" gets the key
            // "xiaoshou-yijidu", because pinyin syllables are joined with no separator.
            currentPinYinKey = (parentKey == null ? "" : parentKey + "-") + PinyinUtil.getPinyin(currentKey, "");
        }

        // Only the first row to reach a title under this parent creates its node. Later rows
        // reuse it, so leaf settings come from the first field.
        if (!nodeMap.containsKey(currentPinYinKey)) {
            GatherFieldTreeHead node = new GatherFieldTreeHead();
            node.setTitle(currentKey);
            node.setParentKey(parentKey);
            node.setKey(currentPinYinKey);
            if (index == row.size() - 1) {
                // A leaf shows the field name as its key, but it stays stored under its pinyin
                // path in nodeMap. Checkbox 1 marks it as a selectable column.
                node.setKey(field);
                node.setCheckbox(1);
            }
            if (index == row.size() - 1 && row.size() != 1) {
                // Sorting is enabled only on leaves that sit under at least one group; a head with
                // one level is a root leaf and is not sortable.
                node.setSort(true);
            }
            node.setDisabled(false);
            nodeMap.put(currentPinYinKey, node);
            if (parentKey != null) {
                // The parent always exists here, because the previous recursion level created or
                // reused it under exactly this key.
                nodeMap.get(parentKey).getChildren().add(node);
            }
        }

        buildTreeRecursive(field, row, index + 1, currentPinYinKey, nodeMap);
    }

    /**
     * 获取末级表头
     */
    public static List<Object> getLastHeads(Class<?> mappingClass, Gather gather) {
        return Arrays.stream(ReflectUtil.getFields(mappingClass))
                .filter(it -> it.isAnnotationPresent(GatherField.class))
                .map(it -> {
                    GatherField gatherField = it.getAnnotation(GatherField.class);
                    if (ArrayUtil.isEmpty(gatherField.head())) return null;
                    return new GatherFieldHead(it.getName(), gatherField.head(), gatherField.order());
                }).filter(Objects::nonNull)
                .sorted(Comparator.comparingInt(GatherFieldHead::getOrder))
                .map(it -> getLastHead(gather, it))
                .collect(Collectors.toList());
    }

    private static Object getLastHead(Gather gather, GatherFieldHead gatherFieldHead) {
        String[] heads = gatherFieldHead.getHeads();
        // The filter in getLastHeads rejected empty arrays, so the last level always exists. For
        // {"销售", "一季度"}, it gives "一季度".
        String head = heads[heads.length - 1];
        if (gather.isNeedField()) {
            return MapBuilder.create(true)
                    .put(gatherFieldHead.getField(), head)
                    .build();
        } else {
            return head;
        }
    }


}
