/*
 * Answers the remote-call constraint lookups by method name. "applyToken" is intercepted, maps to
 * the remote key S03_APPLY_TOKEN, and does not ignore errors. Any other name is not intercepted,
 * gets "" and false.
 */
package com.elrivia.ysb.ysb.http;

import com.elrivia.framework.constraint.AopRemoteConstraint;

//=======模块开发-远程调用约束类======
public class OkHttpUtil$project$component implements AopRemoteConstraint{
    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "applyToken":
                return true;
        }
        return false;
    }

    @Override
    public String getValue(String method) {
        switch (method) {
            case "applyToken":
                return "S03_APPLY_TOKEN";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(String method){
        switch (method) {
            case "applyToken":
                return false;
        }
        return false;
    }
}
