/*
 * Common response envelope with an operation flag, sync flag, error codes, message, optional file
 * path and result list. rows() gives the list, object() gives its first item, and restore() puts
 * every field back to its initial value so one instance can be reused.
 */
package com.elrivia.ysb.model.vo;

import android.support.annotation.NonNull;

import com.elrivia.framework.flux.IData;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 基础数据模型
 */
public class BaseVo<T> implements IData<T> {
    /** The address of the file a service made (for example the AI case report page). */
    public String filepath;
    // 业务操作结果
    public boolean operFlag = false;
    // 是否同步
    public boolean isNeedSync = false;
    // 业务操作错误码
    public String errCode = "999999";
    public String subErrcode = "";
    // 消息
    public String message = "";
    // 结果集
    public List<T> result = new ArrayList<T>();

    @Override
    public String toString() {
        return "BaseVo{" +
                "operFlag=" + operFlag +
                ", isNeedSync=" + isNeedSync +
                ", errCode='" + errCode + '\'' +
                ", subErrcode='" + subErrcode + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * 返回结果集
     */
    @NonNull
    @Override
    public List<T> rows() {
        return result;
    }

    /**
     * 返回结果集中的第一个数据
     */
    @Override
    public T object() {
        // Yields null when result is null or empty; with three rows it returns the row at index 0.
        return (result != null && result.size() >= 1 ? result.get(0) : null);
    }

    /**
     * 初始化参数默认值
     */
    public void restore() {
        operFlag = false;
        isNeedSync = false;
        errCode = "999999";
        subErrcode = "";
        message = "";
        filepath = null;
        // A fresh list is assigned rather than clearing the old one, so a list earlier handed out
        // by rows() keeps its contents.
        result = new ArrayList<>();
    }
}
