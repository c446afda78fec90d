package com.elrivia.ysb.model.vo;

import java.io.File;
import java.io.Serializable;

public class FileVo implements Serializable {
    public File file;
    public String fileType;
    public long lastModified;
    public String name;
    public String path;
    public long size;
    public boolean isDirectory;
    public boolean isChecked;
    public String duration;
    public int icon;

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getDuration() {
        return duration;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
