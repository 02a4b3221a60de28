package com.callalia.yuandiyoupin.base.httpbean;

import java.util.List;

/**
 * 接口返回的外层(列表): {"code":1,"msg":"","data":[]}, code为1表示成功
 */
public class BaseListResult<T> extends BaseObjResult<List<T>> {
}
