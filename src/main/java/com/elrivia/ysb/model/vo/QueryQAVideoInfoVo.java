package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <pre>
 * 功能说明：查询经验教学视频信息
 * </pre>
 */
public class QueryQAVideoInfoVo implements Serializable {
    //教学视频ID
    public String qaVideoId;
    //教学视频标题
    public String qaVideoTitle;
    //教学主题描述
    public String qaVideoDesc;
    //教学视频封面
    public String qaVideoCover;
    //教学视频
    public String qaVideo;
    //教学视频时长
    public String qaVideoLength;
    //教学影像图片地址
    public ArrayList<String> qaVideoImageArr;
}
