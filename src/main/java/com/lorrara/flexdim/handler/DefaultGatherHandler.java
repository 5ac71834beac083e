/*
 * Aggregates a list of records into a nested map keyed by dimension values, computes each field's
 * result in pool tasks, and returns that map with the record count and a header built for the
 * mapping class. gatherData reads the request options and, for the 24-slot scheme, passes the
 * records through TimeOrderUtil.segment. It then turns each record into a field-name map, and
 * recursionBuildData walks the dimensions depth first. At each level asyncFillData puts a
 * placeholder key and queues a task that fills it with fillData's per-field results; every task
 * future goes into one shared list. gatherData waits for all of them before it returns, so the map
 * it returns has no placeholders left.
 */
package com.lorrara.flexdim.handler;

import cn.hutool.core.map.MapBuilder;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.domain.Gather;
import com.lorrara.flexdim.domain.GatherEntity;
import com.lorrara.flexdim.enums.HeadType;
import com.lorrara.flexdim.enums.TimeOrderType;
import com.lorrara.flexdim.util.GatherUtil;
import com.lorrara.flexdim.util.HeadUtil;
import com.lorrara.flexdim.util.SpringBeanUtil;
import com.lorrara.flexdim.util.TimeOrderUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 默认数据聚合方式处理类
 */
public class DefaultGatherHandler {

    private static final Logger log = LoggerFactory.getLogger(DefaultGatherHandler.class);

    /**
     * Record conversion and header building run at the same time on the chosen pool. SIZE reports
     * the size of the input list, not the size of the segmented one, and any task failure
     * propagates through the checked exceptions.
     */
    public Map<String, Object> gatherData(List<?> data, JSONObject jsonObject, Class<?> mappingClass,
                                          Class<?> gatherProcessClass, String threadPoolName) throws Exception {

        // 解析聚合参数
        Gather gather = GatherUtil.getGather(jsonObject);

        //获取使用的线程池
        ThreadPoolExecutor executor = getThreadPoolExecutor(threadPoolName);

        //配置异步任务
        CompletableFuture<List<?>> objectsAsync = CompletableFuture.supplyAsync(() -> this.convertPointData(data, gather), executor);
        // Header building does not need the records, so it overlaps with the conversion and is
        // awaited only when the result map is assembled.
        CompletableFuture<Object> headsAsync = CompletableFuture.supplyAsync(() -> getHeads(mappingClass, gather), executor);

        //阻塞取值，并且为了进行后续操作
        List<?> objects = objectsAsync.get();
        // The field metadata comes from the first converted record, so an empty converted list
        // makes get(0) throw IndexOutOfBoundsException.
        List<GatherEntity> gatherEntities = GatherUtil.getGatherInfo(objects.get(0));

        // Each record becomes a field-name-to-value map, so grouping and the calculators can read
        // fields by name.
        List<Map<String, Object>> gatherData = convertMaps(objects);
        List<CompletableFuture<Void>> completableFutures = new ArrayList<>();

        // Capacity is the row count divided by 0.73, so the root map does not resize as its keys
        // approach the row count; for example, 730 rows give a capacity of 1000.
        Map<String, Object> dataMap = recursionBuildData(jsonObject,
                0,
                gather.getDims(),
                gather.isNeedTotal(),
                gather.isNeedLeafNode(),
                gather.isNeedField(),
                gatherData,
                gatherEntities,
                new LinkedHashMap<String, Object>((int) (gatherData.size() / 0.73f)),
                completableFutures,
                gatherProcessClass,
                executor);

        //阻塞，直到异步任务都完成
        CompletableFuture.allOf(completableFutures.toArray(new CompletableFuture[0])).join();

        // Logs how many fill tasks were queued across all levels of the recursion.
        log.info("聚合任务：{}", completableFutures.size());

        // MapBuilder.create(true) builds a linked map, so the keys come out in the order SIZE,
        // HEAD, DATA.
        return MapBuilder.<String, Object>create(true)
                .put(GatherConstant.SIZE, data.size())
                .put(GatherConstant.HEAD, headsAsync.get())
                .put(GatherConstant.DATA, dataMap)
                .build();
    }

    /**
     * Converts the records on a parallel stream; collecting into a LinkedList still keeps the
     * input order because an ordered stream keeps encounter order.
     */
    private List<Map<String, Object>> convertMaps(List<?> data) {
        return data.parallelStream().map(item -> {
            Field[] fields = ReflectUtil.getFields(item.getClass());
            // Capacity is the field count over 0.75, rounded up, so every field fits without a
            // resize; for example, 10 fields give ceil(13.33) = 14.
            HashMap<String, Object> dataMap = new LinkedHashMap<>((int) Math.ceil((float) fields.length / 0.75));
            for (Field field : fields) {
                // setAccessible lets private fields be read, and it is repeated for every field of
                // every record.
                field.setAccessible(true);
                Object value = GatherUtil.uniformValue(field, item);
                dataMap.put(field.getName(), value);
            }
            return dataMap;
        }).collect(Collectors.toCollection(LinkedList::new));
    }


    public List<?> convertPointData(List<?> data, Gather gather) {
        // Under the 24-slot scheme the records go through TimeOrderUtil.segment with 4; otherwise
        // the same list is returned unchanged.
        return gather.getTimeOrder().equals(TimeOrderType.TWENTY_FOUR) ? TimeOrderUtil.segment(data, 4) : data;
    }

    /**
     * 获取表头
     *
     * @param mappingClass 映射类反射
     * @param gather       数据聚合参数
     * @return 得到的表头
     */
    private Object getHeads(Class<?> mappingClass, Gather gather) {
        // Picks the header builder by comparing the request's numeric header type with each
        // HeadType code.
        if (gather.getHeadType() == HeadType.DASH.getCode()) {
            return HeadUtil.getDashHeads(mappingClass, gather);
        } else if (gather.getHeadType() == HeadType.TREE.getCode()) {
            return HeadUtil.getTreeHeads(mappingClass, gather);
        } else if (gather.getHeadType() == HeadType.LAST.getCode()) {
            return HeadUtil.getLastHeads(mappingClass, gather);
        }
        // An unknown header code gives an empty list rather than an error.
        return Collections.emptyList();
    }

    /**
     * 递归构建聚合数据
     *
     * @param jsonObject         原始请求报文json
     * @param index              递归深度下标
     * @param dims               维度字段集合
     * @param isNeedTotal        是否求合计
     * @param isNeedLeafNode     是否求明细
     * @param isNeedField        是否进行内部聚合，对于一个模型的多个字段来说
     * @param data               原始数据
     * @param gatherEntities     原始数据模型元数据集合
     * @param resultMap          聚合数据结果
     * @param completableFutures 异步任务池
     * @param gatherProcessClass GatherProcess实现类
     * @param executor           使用的线程池对象
     * @return 当前层级的统计数据
     */
    private Map<String, Object> recursionBuildData(
            JSONObject jsonObject,
            int index,
            String[] dims,
            boolean isNeedTotal,
            boolean isNeedLeafNode,
            boolean isNeedField,
            List<Map<String, Object>> data,
            List<GatherEntity> gatherEntities,
            LinkedHashMap<String, Object> resultMap,
            List<CompletableFuture<Void>> completableFutures,
            Class<?> gatherProcessClass,
            ThreadPoolExecutor executor) {

        // 获取合计数据
        if (isNeedTotal) {
            // The total is queued first, so its key comes before the group keys in this level's
            // map. It passes TOTAL as the type, so fields use their gather mode. isNeedTotal is
            // passed down, so every nested level gets a total too.
            asyncFillData(jsonObject, index, isNeedField, data, gatherEntities, resultMap, GatherConstant.TOTAL, completableFutures, GatherConstant.TOTAL, gatherProcessClass, executor);
        }

        // 根据当前维度字段进行分组
        Map<String, List<Map<String, Object>>> recursionGatherMap = data.stream()
                //过滤掉null
                .filter(it -> Objects.nonNull(it.get(dims[index])))
                .collect(
                        Collectors.groupingBy(item -> item.get(dims[index]).toString())
                )
                .entrySet()
                .stream()
                .sorted((o1, o2) -> GatherUtil.dimsComparing(o1.getKey(), o2.getKey()))
                .collect(
                        Collectors.toMap(
                                Map.Entry::getKey,
                                Map.Entry::getValue,
                                (a, b) -> b,
                                LinkedHashMap::new
                        )
                );

        // Rows whose current dimension value is null are dropped from this level. The remaining
        // rows are grouped by the string form of that value and sorted with
        // GatherUtil.dimsComparing, and the LinkedHashMap keeps that order. The keys are already
        // unique, so the merge function is not used.
        for (Map.Entry<String, List<Map<String, Object>>> entry : recursionGatherMap.entrySet()) {
            List<Map<String, Object>> values = entry.getValue();
            // With dims ["region","month"], the root map holds TOTAL and one map per region, and
            // each region map holds TOTAL plus one leaf key per month. Leaves pass a null type, so
            // fields use their field mode. With isNeedLeafNode false, the last level holds only
            // its total, if one is asked for.
            if (index == dims.length - 1) {
                if (isNeedLeafNode) {
                    asyncFillData(jsonObject, index, isNeedField, values, gatherEntities, resultMap, entry.getKey(), completableFutures, null, gatherProcessClass, executor);
                }
            } else {
                // Each group gets its own map and recurses one dimension deeper with only its
                // rows. Pool tasks write to this map too, so every write holds its lock.
                Map<String, Object> groupMap = recursionBuildData(jsonObject,
                                index + 1,
                                dims,
                                isNeedTotal,
                                isNeedLeafNode,
                                isNeedField,
                                values,
                                gatherEntities,
                                new LinkedHashMap<>(),
                                completableFutures,
                                gatherProcessClass,
                                executor);
                synchronized (resultMap) {
                    resultMap.put(entry.getKey(), groupMap);
                }
            }
        }
        // The returned map can still hold null placeholders; they are filled only when the tasks
        // that gatherData waits on complete.
        return resultMap;
    }


    /**
     * 异步填充聚合数据，先占位，再由异步任务写入结果
     *
     * @param jsonObject         原始请求json
     * @param index              递归深度
     * @param needField          是否需要进行字段间的聚合
     * @param list               原始聚合数据
     * @param gatherEntities     原始数据模型元数据
     * @param resultMap          结果聚合
     * @param fieldName          字段模型名
     * @param completableFutures runAsync的异步任务池
     * @param type               聚合方式，如果type是合计，那么type为total
     * @param gatherMethodClass  GatherProcess实现类
     * @param executor           使用的线程池
     */
    private void asyncFillData(
            JSONObject jsonObject,
            int index,
            boolean needField,
            List<Map<String, Object>> list,
            List<GatherEntity> gatherEntities,
            LinkedHashMap<String, Object> resultMap,
            String fieldName,
            List<CompletableFuture<Void>> completableFutures,
            String type,
            Class<?> gatherMethodClass,
            ThreadPoolExecutor executor
    ) {
        // The placeholder fixes this key's position now. The later put replaces the value without
        // moving the key, so the output order does not depend on task completion order. The
        // tasks and the building thread write to the same map, so each write holds its lock.
        synchronized (resultMap) {
            resultMap.put(fieldName, null);
        }
        // The calculation runs on the pool, away from the thread doing the recursion, and its
        // result list replaces the placeholder.
        final CompletableFuture<Void> voidCompletableFuture = CompletableFuture.runAsync(() -> {
            List<Object> value = fillData(jsonObject, index, list, gatherEntities, type, needField, gatherMethodClass);
            synchronized (resultMap) {
                resultMap.put(fieldName, value);
            }
        }, executor);
        // Only the thread running the recursion appends to this list, never a pool task;
        // gatherData later joins every future in it.
        completableFutures.add(voidCompletableFuture);
    }

    /**
     * @param jsonObject          原始请求json
     * @param index               递归深度
     * @param data                原始聚合数据
     * @param gatherEntities      原始数据模型元数据
     * @param type                聚合方式，如果type是合计，那么type为total
     * @param needField           是否进行字段间的聚合操作
     * @param gatherMethodClass   GatherProcess实现类
     * @return 单个字段中聚合后的数据
     */
    private List<Object> fillData(JSONObject jsonObject, int index, List<Map<String, Object>> data, List<GatherEntity> gatherEntities, String type, boolean needField, Class<?> gatherMethodClass) {
        //计算聚合值
        Map<String, GatherEntity> collect = gatherEntities.stream()
                .filter(GatherEntity::isMark) //过滤出已标记的字段
                .collect(
                        Collectors.toMap(GatherEntity::getFieldName,
                                it -> GatherModeMatchedHandler.pattern(jsonObject, index, data, type, GatherEntity.copyGatherEntity(it), gatherMethodClass), (a, b) -> a, LinkedHashMap::new)
                );
        // Only marked entities are computed. Each uses the entity returned by
        // GatherEntity.copyGatherEntity, because pattern writes its result into the entity it
        // receives. Results stay in metadata order keyed by field name, a duplicate name keeps the
        // first, and GatherUtil.getObjects turns them into the list stored under the key.
        return GatherUtil.getObjects(needField, collect);
    }

    /**
     * 获取使用的线程池
     *
     * @param threadPoolName 自定义线程池的名称
     * @return 线程池
     */
    private ThreadPoolExecutor getThreadPoolExecutor(String threadPoolName) {
        // A blank name falls back to the ThreadPoolTaskExecutor bean taken from the Spring
        // context.
        if (StrUtil.isBlank(threadPoolName)) {
            return SpringBeanUtil.getBean(ThreadPoolTaskExecutor.class).getThreadPoolExecutor();
        }
        Object bean = SpringBeanUtil.getBean(threadPoolName);
        // A named Spring task executor is unwrapped to its underlying ThreadPoolExecutor.
        if (bean instanceof ThreadPoolTaskExecutor threadPoolTaskExecutor) {
            return threadPoolTaskExecutor.getThreadPoolExecutor();
        }
        // Any other bean must itself be a ThreadPoolExecutor, or this cast throws
        // ClassCastException.
        return (ThreadPoolExecutor) bean;
    }
}
