package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class RecordFileVo implements Serializable {
    public String amrUrl;
    public String title;
    public int duration;
    public boolean isSelected;
    public String date;
    public long lastModified;
    public String fileName;

    public void setAmrUrl(String amrUrl) {
        this.amrUrl = amrUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getAmrUrl() {
        return amrUrl;
    }

    public String getDate() {
        return date;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
