/*
 * Unchecked exception thrown when a field cannot be aggregated or processed.
 */
package com.lorrara.flexdim.exception;

/**
 * 聚合异常的自定义异常类
 */
public class GatherException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public GatherException(String msg) {
        super(msg);
    }
}
