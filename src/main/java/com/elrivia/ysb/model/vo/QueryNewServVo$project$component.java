/*
 * Supplies canned JSON through the TestConstraint contract. getJson returns a fixed array of two
 * request records, the same text as the TestEntity result on QueryNewServVo.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.TestConstraint;

/**
 * 查询新朋友请求 | 查询个人请求记录组件
 */
public class QueryNewServVo$project$component implements TestConstraint{
    @Override
    public String getJson() {
        // Both objects share the same keys, except that only the second includes isHaveQuestion.
        return "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"王大說1\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\"},{\"logId\":\"261\",\"servId\":\"5701\",\"servName\":\"王大說2\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]";
    }
}
