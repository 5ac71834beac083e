package com.lorrara.flexdim.handler;

import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.domain.GatherEntity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 字段聚合处理接口，实现类可为使用 CUSTOM 计算模式的字段自定义聚合行为，默认返回0
 */
public interface GatherProcess {


    /**
     * 合计时使用 CUSTOM 聚合计算模式的字段会调用此方法，所以这里你需要返回这个字段的聚合结果
     *
     * @param gatherEntity 此字段的元数据
     * @param sourceData    原始数据
     * @return 此字段的聚合结果
     */
    default Object gatherProcessing(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> sourceData) {
        // Receives the request json, recursion depth, copied entity and group rows, in the order
        // CUSTOM passes them.
        return BigDecimal.ZERO;
    }

    /**
     * 明细时使用 CUSTOM 字段计算模式的字段会调用此方法，所以这里你需要返回这个字段的处理结果
     *
     * @param gatherEntity 此字段的元数据
     * @param sourceData    原始数据
     * @return 此字段的聚合处理结果
     */
    default Object fieldProcessing(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> sourceData) {
        // Called for leaf rows, where type is not "total"; the arguments match gatherProcessing.
        return BigDecimal.ZERO;
    }

}
