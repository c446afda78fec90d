/*
 * Serializable value object describing an image attached to a chat message: its pixel size,
 * storage key and bucket type, local path, owning service and the operation that produced it.
 * Size, key, path, bucket and operation fields are private, set through one of three constructors
 * or through setters. The service fields, original size and source are public. The object key has
 * two accessor pairs that differ only in letter case, and both are bound to the same field.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public  class MessageDetailsImageVo  implements Serializable {

    /**
     * 原图尺寸
     */
    public  String imageOrigSize;

    /**
     *  实际宽
     */
    private int width;
    /**
     *  实际高
     */
    private int height;
    /**
     *  OSS文件逻辑标识符
     */
    private String imageObjKey;
    /**
     *  OSS存储桶类型
     */
    private String ossType;
    /**
     *  本地图片路径
     */
    private String imagePath;
    /**
     * 图片Id
     */
    public String servId;
    /**
     * 图片服务名称
     */
    public String servName;
    /**
     * 图片服务头像
     */
    public String servIcon;
    /**
     * 服务Id
     */
    private String sourceServId;
    /**
     * 文件操作Id
     */
    private String operatingId;
    /**
     * 操作类型
     */
    private String operatingType;
    /**
     * 分区类型的描述
     */
    private String zoneTypeDesc;

    /**
     * 周刊图片
     */
    public String source;

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    /**
     * Leaves width and height at 0 and every string field null.
     */
    public MessageDetailsImageVo() {
    }

    /**
     * The only constructor that sets imagePath. The path comes first here, while the other two
     * overloads take width and height first, so the argument order differs between them.
     */
    public MessageDetailsImageVo(String imagePath, String imageObjKey, int width, int height, String ossType) {
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
        this.imageObjKey = imageObjKey;
        this.ossType = ossType;
    }

    /**
     * Leaves ossType, imagePath and all other string fields null.
     */
    public MessageDetailsImageVo(int width, int height, String imageObjkey) {
        this.width = width;
        this.height = height;
        this.imageObjKey = imageObjkey;
    }

    /**
     * The same as the three-argument form, plus the bucket type. imagePath stays null.
     */
    public MessageDetailsImageVo(int width, int height, String imageObjkey, String ossType) {
        this.width = width;
        this.height = height;
        this.imageObjKey = imageObjkey;
        this.ossType = ossType;
    }

    /**
     * Pixel dimensions as plain ints. No range check applies, so 0 or a negative value is stored
     * as given.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * getImageObjkey/setImageObjkey and getImageObjKey/setImageObjKey read and write the same
     * imageObjKey field. A value set through one spelling is returned by the other.
     */
    public String getImageObjkey() {
        return imageObjKey;
    }

    public void setImageObjkey(String imageObjkey) {
        this.imageObjKey = imageObjkey;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }


    public String getImageObjKey() {
        return imageObjKey;
    }

    public void setImageObjKey(String imageObjKey) {
        this.imageObjKey = imageObjKey;
    }

    /**
     * imageOrigSize is public and also has accessors. It is a free-form string that no constructor
     * sets.
     */
    public String getImageOrigSize() {
        return imageOrigSize;
    }

    public void setImageOrigSize(String imageOrigSize) {
        this.imageOrigSize = imageOrigSize;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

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

    /**
     * Prints only width, height and the object key. Width and height are wrapped in quotes even
     * though they are ints, for example width='640', height='480'.
     */
    @Override
    public String toString() {
        return "MessageDetailsImageVo{" +
                "width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", imageObjKey='" + imageObjKey + '\'' +
                '}';
    }
}
