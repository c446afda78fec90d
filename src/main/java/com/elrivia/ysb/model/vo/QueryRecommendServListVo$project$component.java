/*
 * Implements TestConstraint with a getJson that returns a fixed one-element JSON array, identical
 * to the TestEntity result on QueryRecommendServListVo.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.TestConstraint;

public class QueryRecommendServListVo$project$component implements TestConstraint{

    @Override
    public String getJson() {
        return "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"王大192說\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]";
    }
}
