/*
 * Checks that the taskExecutor named in @EnableGather is looked up as a Spring bean and that the
 * CUSTOM total hook runs on that pool's threads. PoolQuery returns the current thread's name as
 * the custom total, and the test expects the pool's thread name in that column.
 */
package com.lorrara.flexdim;

import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.annotation.EnableGather;
import com.lorrara.flexdim.domain.GatherEntity;
import com.lorrara.flexdim.handler.GatherProcess;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = TaskExecutorTest.App.class)
class TaskExecutorTest {

    @EnableAutoConfiguration
    @ComponentScan(basePackages = "com.lorrara.flexdim",
            excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.lorrara\\.flexdim\\.example\\..*"))
    @Import(PoolQuery.class)
    static class App {
        /**
         * Two fixed threads, both named named-pool, so any task the pool runs reports that name;
         * shutdown runs when the context closes, so no worker threads outlive the tests.
         */
        @Bean(destroyMethod = "shutdown")
        ThreadPoolExecutor namedPool() {
            return new ThreadPoolExecutor(2, 2, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> new Thread(r, "named-pool"));
        }
    }

    public static class PoolQuery implements GatherProcess {
        /**
         * The pool is chosen by bean name, and CustomRow adds the CUSTOM column at index 6.
         */
        @EnableGather(mapping = GatherProceedingTest.CustomRow.class, taskExecutor = "namedPool")
        public Object rows(Object request, Object rows) {
            return rows;
        }

        @Override
        public Object gatherProcessing(JSONObject jsonObject, int index, GatherEntity gatherEntity, List<Map<String, Object>> sourceData) {
            return Thread.currentThread().getName();
        }
    }

    @Autowired
    private PoolQuery query;

    @Test
    void namedPoolRunsTheWork() {
        // needLeafNode false means only gatherProcessing is needed, since fieldProcessing is not
        // overridden here.
        Object result = query.rows(GatherProceedingTest.request("{'dims':['area'],'needLeafNode':false}"), GatherProceedingTest.ROWS);
        assertEquals("named-pool", ((List<?>) GatherProceedingTest.at(result, "data", "total")).get(6));
    }
}
