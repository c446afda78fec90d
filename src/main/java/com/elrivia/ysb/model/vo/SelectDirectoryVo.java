package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SelectDirectoryVo implements Serializable {
    public String dir;
    public String dirName;
    public String dirType;
    public boolean isCanCreate;
    public String createDate;
    public int itemCount;

    public SelectDirectoryVo() {
    }

    public SelectDirectoryVo(String dir, String dirName) {
        this.dir = dir;
        this.dirName = dirName;
    }

    public SelectDirectoryVo(String dir, String dirName, boolean isCanCreate) {
        this.dir = dir;
        this.dirName = dirName;
        this.isCanCreate = isCanCreate;
    }

    public String getDir() {
        return dir;
    }

    public String getDirName() {
        return dirName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDirType() {
        return dirType;
    }

    public boolean getIsCanCreate() {
        return isCanCreate;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setIsCanCreate(boolean isCanCreate) {
        this.isCanCreate = isCanCreate;
    }
}
