package com.elrivia.ysb.base.hook;

/**
 * 埋点事件，字段名即上传时的键名
 */
class EventEntity {
    /* 当前 Activity 类名 */
    String ap;
    /* 当前 Fragment 类名，没有时为 null */
    String ape;
    /* Activity 的描述文字 */
    String apd;
    /* 被点击控件的资源名 */
    String eod;
    /* 事件类型，点击为 "C" */
    String et = "C";

    EventEntity(String ap, String ape, String apd, String eod) {
        this.ap = ap;
        this.ape = ape;
        this.apd = apd;
        this.eod = eod;
    }

}
