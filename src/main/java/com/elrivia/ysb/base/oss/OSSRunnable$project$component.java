/*
 * Answers constraint lookups keyed by method name. For gainOssTemp and gainOssPerm it returns the
 * value S04_OSS_ACCESS_APPLY and reports both interception and error-ignoring as on. Every other
 * key gets an empty value and false for both flags.
 */
package com.elrivia.ysb.base.oss;

import com.elrivia.framework.constraint.AopRemoteConstraint;

/**
 * @title: OSSRunnable的构造约束
 */
public class OSSRunnable$project$component implements AopRemoteConstraint {

    @Override
    public String getValue(String key) {
        String value = "";
        // A null key makes this string switch throw NullPointerException instead of falling
        // through to the defaults.
        switch (key) {
            case "gainOssTemp":
                value = "S04_OSS_ACCESS_APPLY";
                break;
            case "gainOssPerm":
                value = "S04_OSS_ACCESS_APPLY";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean intercept = false;
        switch (key) {
            case "gainOssTemp":
                intercept = true;
                break;
            case "gainOssPerm":
                intercept = true;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String key) {
        boolean ignoreError = false;
        switch (key) {
            case "gainOssTemp":
                ignoreError = true;
                break;
            case "gainOssPerm":
                ignoreError = true;
                break;
        }
        return ignoreError;
    }
}
