/*
 * Wraps the list of visited page records. init keeps the caller's own list, not a copy.
 */
package com.elrivia.logcrash.vo

import java.io.Serializable
import java.util.ArrayList

/**
 * 操作流水日志 - App页面访问实体类
 */
class OperationVo(operActivityVoList: ArrayList<OperationActivityVo>) : Serializable {
    /**
     * 页面总体访问集合
     */
    var operActivityVoList: ArrayList<OperationActivityVo>

    init {
        this.operActivityVoList = operActivityVoList
    }

    override fun toString(): String {
        // Each element prints through OperationActivityVo.toString.
        return "OperationVo(operActivityVoList=$operActivityVoList)"
    }
}
