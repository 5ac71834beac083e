/*
 * Checks HeadUtil.buildTree: fields whose first title matches share one parent node, a one-title
 * field becomes a root keyed by its field name, and the checkbox and sort flags differ between
 * node kinds.
 */
package com.lorrara.flexdim.util;

import com.lorrara.flexdim.domain.GatherFieldTreeHead;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class HeadUtilTest {

    @Test
    void sharedTitlesShareOneNode() {
        Map<String, String[]> heads = new LinkedHashMap<>();
        heads.put("power", new String[]{"电量", "合计"});
        heads.put("load", new String[]{"电量", "最大"});
        heads.put("note", new String[]{"备注"});
        heads.put("fee", new String[]{"电费", "合计"});
        List<GatherFieldTreeHead> roots = HeadUtil.buildTree(heads);
        // Group keys are derived from the shared title, for example dianliang for 电量. fee sits
        // alone under 电费, even though its second title matches power's.
        assertEquals(List.of("dianliang", "note", "dianfei"), roots.stream().map(GatherFieldTreeHead::getKey).toList());
        assertEquals(List.of("fee"), roots.get(2).getChildren().stream().map(GatherFieldTreeHead::getKey).toList());

        GatherFieldTreeHead note = roots.get(1);
        // A single-title root gets checkbox 1 and no sort. A leaf under a group gets sort true and
        // its parent's key, and the group node has no checkbox.
        assertEquals(1, note.getCheckbox());
        assertNull(note.getSort());

        List<GatherFieldTreeHead> leaves = roots.get(0).getChildren();
        assertEquals(List.of("power", "load"), leaves.stream().map(GatherFieldTreeHead::getKey).toList());
        assertEquals("dianliang", leaves.get(0).getParentKey());
        assertEquals(true, leaves.get(1).getSort());
        assertNull(roots.get(0).getCheckbox());
    }
}
