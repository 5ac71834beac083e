/*
 * Extends Spring's StopWatch so that each prettyPrint call also logs the formatted timing table at
 * info level, on a fresh line, and then returns that same table text.
 */
package com.lorrara.flexdim.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计时工具类，计时与统计表由 Spring 的 StopWatch 完成，prettyPrint 时写入日志
 */
public class StopWatch extends org.springframework.util.StopWatch {

    private static final Logger log = LoggerFactory.getLogger(StopWatch.class);

    public StopWatch(String id) {
        super(id);
    }

    @Override
    public String prettyPrint() {
        String table = super.prettyPrint();
        log.info("\n{}", table);
        return table;
    }
}
