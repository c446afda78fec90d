package com.elrivia.ysb.model.vo;

import android.support.annotation.NonNull;

/**
 *@description :存储文件清理的基本数据
 *@note ：type 分类 如图片(videoCache,videoServer)库
 *@note ：name 文件名称
 *@note ：size 文件大小,便于计算
 *@note ：extPath 扩展信息，展示时使用，或者其它
 *@note :参与排序
 */
public class ClearFileItemVo implements Comparable<ClearFileItemVo> {

    /**
     * 分类type
     * 目录下文件 imgServer imgCache voiceServer voiceCache videoServer videoCache docCache
     * 文件为 imgMsg videoMsg voiceMsg docMsg videoRecord videoSmall imgAvatar imgCover imgSmall imgBigger
     */
    public String type;

    /**
     * 文件路径（file.path）
     */
    public String path;

    /**
     * 附加路径（file.path）（1、复制文件时新路径  2、对于AvatarUtil,SnapShotUtil及对应file.path为Uri时对应路径）
     */
    public String extPath;

    /**
     * 文件大小
     */
    public String sizeDesc;

    /**
     * 文件名称
     */
    public String name;

    /**
     * 文件的大小(便于计算)
     */
    public long size;

    /**
     * 文件创建时间
     */
    public long seqNbr;

    /**
     * 文件时长(视频文件有用)
     */
    public long duration;

    /**
     * 该文件日期时间标记，如：文件创建时间
     */
    public String date;

    /**
     * 显示用
     */
    public String subDateStr;

    /**
     * 更新和删除时判断使用文件删除
     */
    public boolean checked = false;

    /**
     * Orders by seqNbr ascending, then by size when seqNbr is equal. For example, seqNbr 5 against
     * 3 returns 1, and equal seqNbr with sizes 200 and 120 returns 80.
     */
    @Override
    public int compareTo(@NonNull ClearFileItemVo sourceVo) {
        // Only the sign of re is used when it is non-zero, so the result is 1 or -1 however large
        // the gap.
        long re = this.seqNbr - sourceVo.seqNbr;
        if (re == 0){
            //seqNbr都为0时也可以使用
            return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, this.size - sourceVo.size));
        }else if (re > 0){
            return 1;
        }
        return -1;
    }

    @Override
    public String toString() {
        return "ClearFileItemVo{" +
                "type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", extPath='" + extPath + '\'' +
                ", sizeDesc='" + sizeDesc + '\'' +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", seqNbr=" + seqNbr +
                ", duration=" + duration +
                ", date='" + date + '\'' +
                ", subDateStr='" + subDateStr + '\'' +
                ", checked=" + checked +
                '}';
    }
}
