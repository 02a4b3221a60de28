/*
 * Read-only reply envelope holding code, msg and a payload of type T; BaseObjSubscriber treats
 * code 1 as success.
 */
package com.callalia.yuandiyoupin.base.httpbean;

/**
 * 接口返回的外层: {"code":1,"msg":"","data":{}}, code为1表示成功
 */
public class BaseObjResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
