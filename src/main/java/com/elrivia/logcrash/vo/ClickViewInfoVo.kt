/*
 * Records one click on a view. The first constructor stamps a time from CrashUtils, the view's
 * class name and its window position. The second chains to it, then marks the click as a list item
 * click with the list's resource entry name and long-click flag.
 */
package com.elrivia.logcrash.vo

import android.app.Application
import android.support.v7.widget.RecyclerView
import android.view.View

import com.elrivia.logcrash.utils.CrashUtils

import java.io.Serializable

/**
 * 点击事件信息实体类
 */
class ClickViewInfoVo : Serializable {

    /**
     * 控件在窗口中的位置
     */
    var location: IntArray = IntArray(2)

    /**
     * 点击时间
     */
    var clickTime: String

    /**
     * 控件类型
     */
    var viewType: String

    /**
     * 是否为条目的点击事件
     */
    var isItemView = false

    /**
     * 若是条目点击事件，该值为条目所属列表的名字
     */
    var recyclerName: String? = null

    /**
     * 是否为长点击事件
     */
    var isLongClick = false

    constructor(application: Application, view: View) {
        clickTime = CrashUtils.getCurretnTimeDetail()
        viewType = view.javaClass.name
        // Fills the two-element array with x, then y, in window coordinates.
        view.getLocationInWindow(location)
    }

    constructor(application: Application, view: View, recyclerView: RecyclerView, isLongClick: Boolean) : this(application, view) {
        this.isItemView = true
        // getResourceEntryName throws Resources.NotFoundException when the RecyclerView has no
        // assigned id.
        this.recyclerName = application.resources.getResourceEntryName(recyclerView.id)
        this.isLongClick = isLongClick
    }
}
