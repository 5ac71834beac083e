/*
 * Spring Boot tests that drive @EnableGather query methods end to end. Each query method just
 * returns the rows it is given, and the assertions check the result built around that call: a map
 * of size, head and data, where data holds a total entry first and then one entry per dimension
 * value in sorted order. ROWS supplies the worked numbers, request builds the gather parameter,
 * and at, keys and rootCause dig into results and failures. TaskExecutorTest reuses request, at
 * and ROWS.
 */
package com.lorrara.flexdim;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.annotation.EnableGather;
import com.lorrara.flexdim.annotation.GatherField;
import com.lorrara.flexdim.domain.GatherEntity;
import com.lorrara.flexdim.domain.GatherFieldTreeHead;
import com.lorrara.flexdim.exception.GatherException;
import com.lorrara.flexdim.handler.GatherProcess;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;

import static com.lorrara.flexdim.enums.CalcMode.CUSTOM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Boots only the App below, so the context holds the scanned package beans plus the two imported
 * query classes, with the example package left out.
 */
@SpringBootTest(classes = GatherProceedingTest.App.class)
class GatherProceedingTest {

    /**
     * 应用的接入方式：扫描 com.lorrara.flexdim（示例应用除外），查询类作为 Bean
     */
    @EnableAutoConfiguration
    @ComponentScan(basePackages = "com.lorrara.flexdim",
            excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.lorrara\\.flexdim\\.example\\..*"))
    @Import({Query.class, CustomQuery.class})
    static class App {
    }

    /**
     * Row plus one more column. Order 7 puts it after Row's six columns, at index 6 of each value
     * list, and CUSTOM makes both its total and its leaf value come from the query class's hook
     * methods.
     */
    public static class CustomRow extends Row {
        @GatherField(gatherUsing = CUSTOM, fieldUsing = CUSTOM, order = 7)
        private Object custom;
    }

    /**
     * 实现了 GatherProcess 却没有声明其方法
     */
    public static class Query implements GatherProcess {
        /**
         * Each method below returns its rows argument untouched, so only the annotation decides
         * the mapping class, size limit, handler and pool under test.
         */
        @EnableGather(mapping = Row.class)
        public Object rows(Object request, Object rows) {
            return rows;
        }

        @EnableGather(mapping = CustomRow.class)
        public Object custom(Object request, Object rows) {
            return rows;
        }

        /**
         * maxSize 2 makes the four-row ROWS fail the size check in requestChecks.
         */
        @EnableGather(mapping = Row.class, maxSize = 2)
        public Object limited(Object request, Object rows) {
            return rows;
        }

        /**
         * Declares no mapping class, which drives the missing-mapping error.
         */
        @EnableGather
        public Object unmapped(Object request, Object rows) {
            return rows;
        }

        /**
         * Takes no parameters at all, so there is no request to read and the call fails.
         */
        @EnableGather(mapping = Row.class)
        public Object noArgument() {
            return List.of();
        }

        /**
         * Hands the work to OwnHandler and passes the pool name through to it as a plain string.
         */
        @EnableGather(mapping = Row.class, using = OwnHandler.class, taskExecutor = "ownPool")
        public Object own(Object request, Object rows) {
            return rows;
        }
    }

    /**
     * Overrides both CUSTOM hooks so the results reveal what each hook receives: the source row
     * count for totals, and an index into the request's dims for leaves.
     */
    public static class CustomQuery implements GatherProcess {
        @EnableGather(mapping = CustomRow.class)
        public Object rows(Object request, Object rows) {
            return rows;
        }

        @Override
        public Object gatherProcessing(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> sourceData) {
            // For ROWS this yields 合计4custom, made of four source rows and the field name custom.
            return "合计" + sourceData.size() + gatherEntity.getFieldName();
        }

        @Override
        public Object fieldProcessing(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> sourceData) {
            // Looks up dims at the given index, so at the 华东/9 leaf index 1 gives unit and the
            // value 明细1unit.
            return "明细" + index + jsonObject.getJSONObject("gather").getJSONArray("dims").get(index);
        }
    }

    /**
     * Replacement handler whose gatherData echoes its inputs: row count, class of the first row,
     * whether the request holds gather, mapping class, query class and pool name. An empty data
     * list would make data.get(0) throw.
     */
    public static class OwnHandler {
        private OwnHandler() {
        }

        public Object gatherData(List<?> data, JSONObject jsonObject, Class<?> mappingClass, Class<?> queryClass, String pool) {
            return Arrays.asList(data.size(), data.get(0).getClass(), jsonObject.containsKey("gather"), mappingClass, queryClass, pool);
        }
    }

    @Autowired
    private Query query;

    @Autowired
    private CustomQuery customQuery;

    /**
     * Wraps the given JSON text as the gather value; fastjson accepts the single-quoted keys the
     * tests use.
     */
    static JSONObject request(String gather) {
        return JSON.parseObject("{\"gather\":" + gather + "}");
    }

    /**
     * Decimal fields are parsed from text so their scale is exactly as written, for example 0.5
     * keeps one decimal place.
     */
    static JSONObject row(String area, Integer unit, Integer point, String power, String price, String low) {
        return new JSONObject().fluentPut("area", area).fluentPut("unit", unit).fluentPut("point", point)
                .fluentPut("power", new BigDecimal(power)).fluentPut("price", new BigDecimal(price)).fluentPut("low", new BigDecimal(low));
    }

    /**
     * Two rows in 华东 (units 10 and 9), one in 华北 and one with no area. Power sums to 100, price
     * averages 0.775 and the minimum low is 1. The null-area row counts toward size and totals but
     * gets no group key of its own.
     */
    static final List<JSONObject> ROWS = List.of(
            row("华东", 10, 1, "10", "0.5", "1"),
            row("华东", 9, 2, "20", "0.7", "2"),
            row("华北", 10, 3, "30", "0.9", "3"),
            row(null, 10, 4, "40", "1.0", "4"));

    /**
     * Walks nested maps one key at a time. A missing key yields null, and any further key then
     * throws; a value that is not a map throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static <T> T at(Object result, String... keys) {
        Object value = result;
        for (String key : keys) {
            value = ((Map<String, Object>) value).get(key);
        }
        return (T) value;
    }

    /**
     * Copies the key set in the map's own iteration order, which is exactly what the ordering
     * assertions compare.
     */
    static List<String> keys(Object result, String... keys) {
        return List.copyOf(((Map<String, Object>) at(result, keys)).keySet());
    }

    /**
     * Accepts any thrown type, unwraps it to its root cause and requires that to be a
     * GatherException, so a wrapped failure still matches.
     */
    static GatherException rootCause(Executable call) {
        return assertInstanceOf(GatherException.class, ExceptionUtil.getRootCause(assertThrows(Throwable.class, call)));
    }

    @Test
    void groupsByDimsWithTotalsFirst() {
        // Two dims give two levels: area first, then unit inside each area.
        Object result = query.rows(request("{'dims':['area','unit']}"), ROWS);
        assertEquals(List.of("size", "head", "data"), keys(result));
        assertEquals(4, (int) at(result, "size"));
        // total comes first, then areas in sorted order; the null-area row adds no key.
        assertEquals(List.of("total", "华北", "华东"), keys(result, "data"));
        assertEquals(List.of("total", "9", "10"), keys(result, "data", "华东"));
        // Totals: 10+20+30+40 = 100.00 overall and 10+20 = 30.00 for 华东, while the single row
        // under 华东/9 gives 20.00.
        assertEquals(new BigDecimal("100.00"), ((List<?>) at(result, "data", "total")).get(0));
        assertEquals(new BigDecimal("30.00"), ((List<?>) at(result, "data", "华东", "total")).get(0));
        assertEquals(new BigDecimal("20.00"), ((List<?>) at(result, "data", "华东", "9")).get(0));
    }

    @Test
    void calcModesOnTotalsAndLeaves() {
        Object result = query.rows(request("{'dims':['area']}"), ROWS);
        // Totals use gatherUsing: AVG of 0.5, 0.7, 0.9 and 1.0 is 0.775, cut DOWN to 0.77; MIN of
        // low is 1 at scale 0; DASHED gives a dash.
        assertEquals(List.of(new BigDecimal("100.00"), new BigDecimal("0.77"), new BigDecimal("1"), "-"),
                ((List<?>) at(result, "data", "total")).subList(0, 4));
        // With one dim, 华东 is a leaf and uses fieldUsing. SHOW is expected to give 10.00, the
        // first 华东 power; MAX price gives 0.70, SUM low gives 1+2 = 3, and EMPTY gives an empty
        // string.
        assertEquals(List.of(new BigDecimal("10.00"), new BigDecimal("0.70"), new BigDecimal("3"), ""),
                ((List<?>) at(result, "data", "华东")).subList(0, 4));
    }

    @Test
    void expressionsOnTotalsAndLeaves() {
        Object result = query.rows(request("{'dims':['area']}"), ROWS);
        // Total fee is sum(power*price)/sum(power) = (5+14+27+40)/100 = 0.86, and cnt is
        // count(power) = 4.
        assertEquals(List.of(new BigDecimal("0.86"), new BigDecimal("4.00")), ((List<?>) at(result, "data", "total")).subList(4, 6));
        // At the 华东 leaf, fee is power*price = 10*0.5 = 5.00 from the first row. cnt has no
        // fieldExpr and is expected to be 2.00, the count of the two 华东 rows.
        assertEquals(List.of(new BigDecimal("5.00"), new BigDecimal("2.00")), ((List<?>) at(result, "data", "华东")).subList(4, 6));
    }

    @Test
    void customModeCallsTheQueryClass() {
        Object result = customQuery.rows(request("{'dims':['area','unit']}"), ROWS);
        assertEquals("合计4custom", ((List<?>) at(result, "data", "total")).get(6));
        assertEquals("明细1unit", ((List<?>) at(result, "data", "华东", "9")).get(6));

        // Query does not override the hooks, and with needLeafNode false the failure is expected
        // to name gatherProcessing.
        GatherException e = rootCause(() -> query.custom(request("{'dims':['area'],'needLeafNode':false}"), ROWS));
        assertTrue(e.getMessage().contains(Query.class.getName() + "中实现GatherProcess接口的gatherProcessing方法"), e.getMessage());
    }

    @Test
    void headTypes() {
        // Default head: one entry per field that has a head, its titles joined by a dash, in field
        // order; cnt has no head and is left out.
        assertEquals(List.of("电量-合计", "电价-均价", "电价-最低", "备注", "电费"),
                at(query.rows(request("{'dims':['area']}"), ROWS), "head"));
        // headType 3 keeps only the last title, and headType 0 gives no head at all.
        assertEquals(List.of("合计", "均价", "最低", "备注", "电费"),
                at(query.rows(request("{'dims':['area'],'headType':3}"), ROWS), "head"));
        assertEquals(List.of(), at(query.rows(request("{'dims':['area'],'headType':0}"), ROWS), "head"));

        // headType 2 builds a tree in which fields sharing a first title share one node, so 电价
        // holds both price and low.
        List<GatherFieldTreeHead> tree = at(query.rows(request("{'dims':['area'],'headType':2}"), ROWS), "head");
        assertEquals(List.of("电量", "电价", "备注", "电费"), tree.stream().map(GatherFieldTreeHead::getTitle).toList());
        assertEquals(List.of("price", "low"), tree.get(1).getChildren().stream().map(GatherFieldTreeHead::getKey).toList());
    }

    @Test
    void twentyFourPointsFoldEachFourRows() {
        // Eight consecutive points in one area, with power 1 to 8.
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            rows.add(row("华东", 1, i, String.valueOf(i), "1", "1"));
        }
        // TWENTY_FOUR folds each four rows into one point, so points 1 to 4 become 1 and 5 to 8
        // become 2; size still counts the eight input rows.
        Object result = query.rows(request("{'dims':['point'],'timeOrder':'TWENTY_FOUR'}"), rows);
        assertEquals(8, (int) at(result, "size"));
        assertEquals(List.of("total", "1", "2"), keys(result, "data"));
        // Total is 1+…+8 = 36.00, and point 2 is 5+6+7+8 = 26.00.
        assertEquals(new BigDecimal("36.00"), ((List<?>) at(result, "data", "total")).get(0));
        assertEquals(new BigDecimal("26.00"), ((List<?>) at(result, "data", "2")).get(0));
    }

    @Test
    void resultShapes() {
        // needField true wraps each value and each head entry in a map keyed by the field name.
        Object withField = query.rows(request("{'dims':['area'],'needField':true}"), ROWS);
        assertEquals(Map.of("power", new BigDecimal("100.00")), ((List<?>) at(withField, "data", "total")).get(0));
        assertEquals(Map.of("power", "电量-合计"), ((List<?>) at(withField, "head")).get(0));

        // needTotal false drops the total key at every level, leaving only the unit keys under 华东.
        Object noTotal = query.rows(request("{'dims':['area','unit'],'needTotal':false}"), ROWS);
        assertEquals(List.of("9", "10"), keys(noTotal, "data", "华东"));
        assertFalse(keys(noTotal, "data").contains("total"));

        // needLeafNode false keeps only total under each area.
        Object noLeaf = query.rows(request("{'dims':['area','unit'],'needLeafNode':false}"), ROWS);
        assertEquals(List.of("total"), keys(noLeaf, "data", "华东"));
    }

    @Test
    void ownHandlerGetsTheMappedRows() {
        // Expected echo: 4 rows, the first already mapped to a Row, the full request (which holds
        // gather), Row, the declaring query class and the pool name.
        assertEquals(Arrays.asList(4, Row.class, true, Row.class, Query.class, "ownPool"),
                query.own(request("{'dims':['area']}"), ROWS));
    }

    @Test
    void requestChecks() {
        // Each failure is matched on its root-cause message. A null rows value is not an error and
        // gives an empty map, while a plain string fails conversion.
        assertEquals("缺少自由聚合参数", rootCause(() -> query.noArgument()).getMessage());
        assertEquals("缺少自由聚合参数：gather", rootCause(() -> query.rows(new JSONObject(), ROWS)).getMessage());
        assertEquals("没有指定自由聚合的实体映射类型", rootCause(() -> query.unmapped(request("{'dims':['area']}"), ROWS)).getMessage());
        assertEquals("自由聚合数据条数超过最大限制2条", rootCause(() -> query.limited(request("{'dims':['area']}"), ROWS)).getMessage());
        assertEquals(Map.of(), query.rows(request("{'dims':['area']}"), null));
        assertEquals("自由聚合数据类型转换失败", rootCause(() -> query.rows(request("{'dims':['area']}"), "rows")).getMessage());
    }
}
