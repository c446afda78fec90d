/*
 * Serializable value object describing a file attached to a chat message: its name, type, size,
 * storage key and bucket type, remote and local paths, and the operation that produced it. Most
 * fields are public and read directly. sourceServId and duration are private, so they are
 * reachable only through their accessors. convertToSoundInfo copies the name, storage key, size
 * and local path of a given instance into a FileInfo.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;

import java.io.Serializable;

public  class MessageDetailsFileVo  implements Serializable {

      /**
       * Fixed stream version for Java serialization. If it changes, earlier serialized bytes no
       * longer match this class and cannot be deserialized.
       */
      private static final long serialVersionUID = 1L;

    /**
     * 上次修改时间
     */
    public  long lastModified = 0;
    /**
     * 文件类型：office，zip，image，上传目标
     */
    public  String fileType;
    /**
     * 文件名
     */
    public  String fileName;
    /**
     *  OSS文件逻辑标识符
     */
    public  String objectKey;
    /**
     * OSS存储桶类型
     */
    public  String ossType;
    /**
     * 云存储文件地址
     */
    public  String filePath;
    /**
     *  文件本地地址
     */
    public  String fileLocalPath;
    /**
     * 文件大小，单位0.0MB
     */
    public  String fileSize;
    /**
     * 分区类型的描述
     */
    public  String zoneTypeDesc;
    /**
     * 文件操作Id
     */
    public  String operatingId;
    /**
     * 操作类型
     */
    public  String operatingType;
    /**
     * 服务Id
     */
    private  String sourceServId;
    /**
     * 语音时长
     */
    private  String duration;
    //消息查询固有参数
    public  long seqNbr;
    /**
     * chatId and fileId, like seqNbr, are set by neither constructor and must be assigned
     * directly.
     */
    public  String chatId;
    public  String fileId;

    public MessageDetailsFileVo() {
    }

    /**
     * Sets only the five given fields. ossType, filePath, duration, the operation, zone and query
     * fields stay null, and lastModified stays 0. For example, new MessageDetailsFileVo("image",
     * "a.png", key, "0.5", path) prints filePath='null' in toString.
     */
    public MessageDetailsFileVo(String fileType, String fileName, String objectKey, String fileSize,
            String fileLocalPath) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.objectKey = objectKey;
        this.fileSize = fileSize;
        this.fileLocalPath = fileLocalPath;
    }

    /**
     * duration is private with no other access path, so this getter and its setter are the only
     * way to read or write it. It is kept as a string, not a number.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    /**
     * Public fields such as filePath also have accessor pairs. Both routes touch the same field,
     * so a write through one is seen by the other.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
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

    /**
     * Lists every field, the private ones included, with string values in quotes, so an unset
     * string prints as 'null'.
     */
    @Override
    public String toString() {
        return "MessageDetailsFileVo{" +
                "lastModified=" + lastModified +
                ", fileType='" + fileType + '\'' +
                ", fileName='" + fileName + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", ossType='" + ossType + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileLocalPath='" + fileLocalPath + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", zoneTypeDesc='" + zoneTypeDesc + '\'' +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", sourceServId='" + sourceServId + '\'' +
                ", duration='" + duration + '\'' +
                ", seqNbr=" + seqNbr +
                ", chatId='" + chatId + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }

    /**
     * Reads only from the preFile argument, never from this instance. objectKey goes to fileOss,
     * fileLocalPath to localPath, and name and size copy across. Type, paths other than the local
     * one, duration and the ids are not carried over.
     */
    public FileInfo convertToSoundInfo(MessageDetailsFileVo preFile) {
        FileInfo fileInfo = new FileInfo();
        fileInfo.fileName = preFile.fileName;
        fileInfo.fileOss = preFile.objectKey;
        fileInfo.fileSize = preFile.fileSize;
        fileInfo.localPath = preFile.fileLocalPath;
        return fileInfo;
    }
}
