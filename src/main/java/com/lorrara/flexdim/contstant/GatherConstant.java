/*
 * Shared names: the request key the aspect checks, method names used for reflective lookup, and
 * keys for result maps.
 */
package com.lorrara.flexdim.contstant;

import com.lorrara.flexdim.domain.Gather;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述：聚合常量
 **/
public class GatherConstant {

    /**
     * 自由聚合名称
     */
    public static final String GATHER_NAME = Gather.class.getSimpleName().toLowerCase(Locale.ROOT);


    /**
     * Must match the handler method name that GatherProceeding resolves reflectively.
     */
    public static final String GATHER_DATA_METHOD_NAME = "gatherData";

    public static final String PROCESS_GATHER_METHOD_NAME = "gatherProcessing";

    public static final String PROCESS_FIELD_METHOD_NAME = "fieldProcessing";

    /**
     * Fixed-size list from Arrays.asList, with the field step listed before the gather step.
     */
    public static final List<String> GATHER_PROCESS_METHODS = Arrays.asList(PROCESS_FIELD_METHOD_NAME, PROCESS_GATHER_METHOD_NAME);


    public static final String TOTAL = "total";

    public static final String DATA = "data";

    public static final String SIZE = "size";

    public static final String HEAD = "head";

    public static final int SCALE = 10;

}
