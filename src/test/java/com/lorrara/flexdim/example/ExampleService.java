/*
 * Returns the given rows unchanged, so the output comes from @EnableGather processing with
 * PowerRow as the mapping class.
 */
package com.lorrara.flexdim.example;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.annotation.EnableGather;

import org.springframework.stereotype.Service;

/**
 * 示例查询：返回给定的行，代替数据库查询
 */
@Service
public class ExampleService {

    @EnableGather(mapping = PowerRow.class)
    public Object query(JSONObject request, JSONArray rows) {
        return rows;
    }
}
