/*
 * Around advice for methods marked with @EnableGather: it requires the first argument to serialize
 * to a JSON object holding the "gather" key, runs the target method, then passes the returned list
 * to GatherUtil.mapping with the annotation's mapping class. The mapped rows, the whole parsed
 * argument, the mapping class, the target's declaring class and the executor name go to the
 * handler class named by using(). That handler's gatherData result replaces the method's return
 * value. A StopWatch times each phase and prints only when the handler path completes.
 */
package com.lorrara.flexdim.advice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrara.flexdim.annotation.EnableGather;
import com.lorrara.flexdim.contstant.GatherConstant;
import com.lorrara.flexdim.domain.GatherMapping;
import com.lorrara.flexdim.exception.GatherException;
import com.lorrara.flexdim.util.GatherUtil;
import com.lorrara.flexdim.util.StopWatch;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 功能描述：聚合切面
 **/
@Order(value = 0)
@Component
@Aspect
public class GatherProceeding {

    private static final Logger log = LoggerFactory.getLogger(GatherProceeding.class);

    @Pointcut("@annotation(com.lorrara.flexdim.annotation.EnableGather)")
    public void gatherPointCut() {
    }

    @Around(value = "gatherPointCut()")
    public Object gatherData(ProceedingJoinPoint joinPoint) throws Throwable {
        //开始计时
        StopWatch stopWatch = new StopWatch("自由聚合");
        stopWatch.start("获取参数");
        // Only args[0] is inspected and forwarded to the handler; further arguments are ignored
        // here, though proceed() still passes all of them to the target.
        Object[] args = joinPoint.getArgs();
        if (args == null || args.length == 0) {
            throw new GatherException("缺少自由聚合参数");
        }
        String body = JSON.toJSONString(args[0]);
        log.info("自由聚合参数：{}", body);

        //校验自由聚合参数
        if (null == JSON.parseObject(body).get(GatherConstant.GATHER_NAME)) {
            throw new GatherException("缺少自由聚合参数：" + GatherConstant.GATHER_NAME);
        }

        stopWatch.stop();

        // The whole first argument is parsed, not just its gather entry, so the handler sees every
        // request property.
        JSONObject jsonObject = JSON.parseObject(body);

        stopWatch.start("查询数据");
        // 获取方法签名
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature methodSignature) {
            Method method = methodSignature.getMethod();
            // 获取方法所属的类
            Class<?> clazz = method.getDeclaringClass();
            // 获取当前方法上的 @EnableGather 注解
            EnableGather enableGather = method.getAnnotation(EnableGather.class);
            // 获取实体映射类型
            Class<?> mappingClass = Objects.requireNonNull(enableGather).mapping();
            // GatherMapping is the mapping() default, so this rejects methods that left the
            // mapping class unset.
            if (GatherMapping.class.equals(mappingClass)) {
                throw new GatherException("没有指定自由聚合的实体映射类型");
            }
            // 执行被拦截的查询方法
            Object resultObj = joinPoint.proceed();
            stopWatch.stop();

            stopWatch.start("转换数据");

            Map<String, Object> emptyMap = Collections.emptyMap();
            // A null result, and below an empty mapped list, both return an immutable empty map
            // without calling the handler.
            if (null == resultObj) {
                log.warn("自由聚合数据为空");
                return emptyMap;
            } else if (resultObj instanceof List) {
                List<?> groupData = GatherUtil.mapping((List<?>) resultObj, mappingClass);
                int size = groupData.size();
                if (size == 0) return emptyMap;
                int maxSize = enableGather.maxSize();
                // A limit of zero or below disables the check; with maxSize 100, 101 rows throw
                // while 100 pass.
                if (maxSize > 0 && size > maxSize) {
                    throw new GatherException(String.format("自由聚合数据条数超过最大限制%s条", maxSize));
                }
                stopWatch.stop();
                stopWatch.start(String.format("构建数据%s条", groupData.size()));
                // 使用自定义聚合处理器
                Class<?> handlerClazz = enableGather.using();
                //使用自定义线程池
                String threadPoolName = enableGather.taskExecutor();
                // 创建处理器对象(需要默认的构造方法)
                Constructor<?> constructor = handlerClazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object instance = constructor.newInstance();
                // 获取 handlerClazz 的 gatherData 方法
                Method gatherDataMethod = handlerClazz.getDeclaredMethod(GatherConstant.GATHER_DATA_METHOD_NAME, List.class, JSONObject.class, Class.class, Class.class, String.class);
                gatherDataMethod.setAccessible(true);
                // Exceptions thrown inside the handler arrive wrapped in
                // InvocationTargetException.
                Object invoke = gatherDataMethod.invoke(instance, groupData, jsonObject, mappingClass, clazz, threadPoolName);
                stopWatch.stop();
                stopWatch.prettyPrint();
                return invoke;
            } else {
                // Any other non-null return type, such as an array or a Map, is rejected.
                throw new GatherException("自由聚合数据类型转换失败");
            }
        } else {
            throw new IllegalStateException("Unsupported signature type");
        }
    }

}
