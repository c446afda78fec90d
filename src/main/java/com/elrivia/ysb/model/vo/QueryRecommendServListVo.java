/*
 * Describes one recommended user: relation type, mutual-friend count, and flags for tips,
 * follower, newness, pending application, friendship and open question. Of the TestEntity sample's
 * keys, only servId, servName, servIcon and isHaveQuestion match fields here.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.test.TestEntity;

/**
 * <pre>
 * 功能说明：查询推荐用户列表
 * </pre>
 */
@TestEntity(result = "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"王大192說\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]")
public class QueryRecommendServListVo {
    public String servId;
    public String servName;
    public String servIcon;
    public String relationType;   //推荐类型
    public String friendCount ; //共同好友数量
    public String relationshipTypeDesc;
    public String createDate;
    /**
     * Like the other boolean flags here, this is a primitive, so it reads false when left unset.
     */
    public  boolean showTip;//是否展示小贴士
    public  boolean isAdmire;//是否是粉丝
    public  boolean isNew;//是否是新的推荐
    public String mainDesc;
    public boolean isHaveApply;//是否有在申请伙伴/同学/粉丝
    public boolean isFriend;//是否是好友
    public boolean isHaveQuestion;//是否有问题
}
