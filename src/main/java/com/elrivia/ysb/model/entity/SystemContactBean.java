package com.elrivia.ysb.model.entity;

import java.io.Serializable;

public class SystemContactBean implements Serializable {
    public String name;
    public String number;
    public String headUrl;
    public String isRecord;
    public String bitmap;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getBitmap() {
        return bitmap;
    }
}
