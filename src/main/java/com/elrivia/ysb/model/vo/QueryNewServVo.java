/*
 * Describes one new-friend request or personal request-log entry. The TestEntity annotation
 * attaches a JSON array of two sample entries, the same text that
 * QueryNewServVo$project$component.getJson returns.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.test.TestEntity;

/**
 * <pre>
 * 功能说明：查询新朋友请求 | 查询个人请求记录
 * </pre>
 */
@TestEntity(result = "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"王大說1\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\"},{\"logId\":\"261\",\"servId\":\"5701\",\"servName\":\"王大說2\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]")
public class QueryNewServVo {
    public String desc;
    /**
     * Primitive boolean, so it is false unless something sets it, as with the first sample entry,
     * which omits the key.
     */
    public boolean isHaveQuestion;
    public String isRecord;
    public String logId;
    public String mobile;
    public String servIcon;
    public String servId;
    public String servName;
    public String status;

}
