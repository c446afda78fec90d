/*
 * Describes a shared content message body. It has a title, a zone type, and payload fields for
 * each type: text, a single image with its size, several images as key lists and a JSON string,
 * plus article, forward and recommender fields. Most fields are public and also have plain
 * accessors, so a direct read and the getter give the same value. Only getWidth and getHeight do
 * any work, turning the stored size strings into ints.
 */
package com.elrivia.ysb.model.im;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.EduInfoVo;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 单图、多图、文本<br>
 */

public class MessageDetailsZoneVo implements Serializable {
    //统一参数
    public String zoneTitle;
    /**
     * Separate from text below; each has its own getter and setter, and nothing copies one into
     * the other.
     */
    private String content;//文本内容
    public String zoneType;//单图、多图、纯文本;
    public String zoneTypeDesc;//单图、多图、纯文本;
    private String sourceServId;

    /*************相当于我们的messageBean*****************/
    //文本
    public String messageType;//相当于我们的message_type文本
    public String text;//文本内容
    //单图
    public String height;
    public String width;
    //多图
    public String zoneContent;//多图json
    /**
     * Reachable through two accessor pairs, getEduInfoVo/setEduInfoVo and getEduInfo/setEduInfo,
     * which share this one field.
     */
    private EduInfoVo eduInfo;
    /**
     * Two independent image-key lists; nothing here keeps them in step or fills one from the
     * other.
     */
    public List<String> imageObjKeyArr;
    public List<String> objectKeyArr;

    //-- 多张图原始尺寸（解决GIF图片显示大小不正确问题 格式：图片1宽度|图片1高度,图片2宽度|图片2高度）
    public List<String> imageOrigSizeArr;

    public String ossType;

    //-- 文章参数
    public String operatingId;	// 运营 ID
    public String operatingType;

    //-- 转发参数
    public String forwardId;

    //-- 自定义参数，添加字段注释
    public String servName;//推荐人姓名
    public String servIcon;//推荐人头像
    //--问题转发标识
    private boolean isQuestion;

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public EduInfoVo getEduInfoVo() {
        return eduInfo;
    }

    public void setEduInfoVo(EduInfoVo eduInfoVo) {
        this.eduInfo = eduInfoVo;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    public List<String> getObjectKeyArr() {
        return objectKeyArr;
    }

    public void setObjectKeyArr(List<String> objectKeyArr) {
        this.objectKeyArr = objectKeyArr;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A null or empty width becomes "0" and returns 0. Otherwise the text is parsed as a double
     * and truncated toward zero, so "120.9" gives 120 and "-3.5" gives -3. Text that is not a
     * number, such as "abc", makes Double.parseDouble throw NumberFormatException.
     */
    public int getWidth() {
        return (int) Double.parseDouble(TextUtils.isEmpty(width) ? "0" : width);
    }

    /**
     * Stores the raw String unchecked, so a bad value only fails later, in getWidth.
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Applies the getWidth rule to height: "480" gives 480 and "" gives 0.
     */
    public int getHeight() {
        return (int) Double.parseDouble(TextUtils.isEmpty(height) ? "0" : height);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getZoneContent() {
        return zoneContent;
    }

    public void setZoneContent(String zoneContent) {
        this.zoneContent = zoneContent;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public List<String> getImageObjKeyArr() {
        return imageObjKeyArr;
    }

    public void setImageObjKeyArr(List<String> imageObjKeyArr) {
        this.imageObjKeyArr = imageObjKeyArr;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    public List<String> getImageOrigSizeArr() {
        return imageOrigSizeArr;
    }

    public void setImageOrigSizeArr(List<String> imageOrigSizeArr) {
        this.imageOrigSizeArr = imageOrigSizeArr;
    }
}
