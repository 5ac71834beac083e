package com.lorrara.flexdim.domain;

/**
 * 功能描述：自由聚合实体映射类
 **/
public class GatherMapping {

}
