/*
 * Tracks one visited Activity. Construction stamps enterTime and starts empty click and interface
 * lists, which callers append to while the page is shown. setStopTime closes the visit and derives
 * how long it lasted.
 */
package com.elrivia.logcrash.vo

import java.io.Serializable
import java.util.ArrayList

/**
 * 操作流水日志 - Activity实体类
 */
class OperationActivityVo(id: String?, name: String) : Serializable {
    /**
     * Activity ID
     */
    var id: String? = id

    /**
     * Activity Name
     */
    var name: String = name

    /**
     * 操作流水日志 - Activity 页面进入时间
     */
    var enterTime: Long

    /**
     * 操作流水日志 - Activity 页面销毁时间
     */
    var stopTime: Long = 0

    /**
     * 操作流水日志 - Activity 页面停留时间
     */
    var standingTime: Long = 0

    /**
     * 点击事件流水日志 - 页面点击事件集合
     */
    var clickViewInfoList: ArrayList<ClickViewInfoVo>

    /**
     * 接口异常流水日志 - 总体页面接口异常集合
     */
    var interfaceInfoList: ArrayList<InterfaceInfoVo>

    init {
        this.enterTime = System.currentTimeMillis()
        this.clickViewInfoList = arrayListOf()
        this.interfaceInfoList = arrayListOf()
    }

    /**
     * Both times are epoch milliseconds, so standingTime is their difference; for example, enter
     * 1000 and stop 4500 give 3500. Until this is called, stopTime and standingTime stay 0. A
     * second call recomputes from the same enterTime.
     */
    fun setStopTime() {
        stopTime = System.currentTimeMillis()
        standingTime = stopTime - enterTime
    }

    /**
     * Leaves out the click and interface lists.
     */
    override fun toString(): String {
        return "OperationActivityVo(" +
                "id='" + id + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", enterTime=" + enterTime +
                ", stopTime=" + stopTime +
                ", standingTime=" + standingTime +
                ")"
    }
}
