package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * <pre>
 * 功能说明：经验教学列表
 * </pre>
 */
public class QueryQAListVo  implements Serializable {
    //教学类型
    public String qaType;
    //教学ID
    public String qaVideoId;
    //教学名称
    public String qaVideoTitle;
    //教学视频封面
    public String qaVideoCover;
    //教学视频描述
    public String qaVideoDesc;
    //教学视频时长
    public String qaVideoLength;
}
