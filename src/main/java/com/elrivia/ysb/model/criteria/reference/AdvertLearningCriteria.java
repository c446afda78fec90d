package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：上传学习记录
 * <p>
 */
public class AdvertLearningCriteria {
    public String advertId;//	文章ID
    /**
     * The seconds are held as a String, not a number, and are not parsed here.
     */
    public String videoSeqNbr;//	视频播放秒数
}
