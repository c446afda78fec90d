package com.elrivia.ysb.model.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

public class SystemContactBean implements Serializable {
    public String name;
    public String number;
    public String headUrl;
    public boolean isRecord;
    public transient Bitmap bitmap;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
