/*
 * Command-line demo that reads a request JSON file and a rows JSON file, starts a Spring context,
 * passes both parsed values to ExampleService.query and prints the result as JSON.
 */
package com.lorrara.flexdim.example;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;

import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 示例：扮演加载本库的 Spring Boot 应用，读取请求与行数据文件，经 ExampleService 聚合后输出 JSON
 */
@SpringBootApplication(scanBasePackages = "com.lorrara.flexdim")
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        // Exits with code 2 on a wrong argument count, before any file is read or any context is
        // started.
        if (args.length != 2) {
            System.err.println("用法：ExampleApplication <请求JSON文件> <数据JSON文件>");
            System.exit(2);
        }
        String request = Files.readString(Path.of(args[0]));
        String rows = Files.readString(Path.of(args[1]));
        // The context is closed after printing. Any failure prints only its root cause message and
        // exits with code 1.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class)) {
            ExampleService service = context.getBean(ExampleService.class);
            Object result = service.query(JSON.parseObject(request), JSON.parseArray(rows));
            System.out.println(JSON.toJSONString(result));
        } catch (Exception e) {
            System.err.println(ExceptionUtil.getRootCause(e).getMessage());
            System.exit(1);
        }
    }
}
