/*
 * Holds one failed interface call: its time, name, input parameters and returned result, each a
 * nullable string left null until set.
 */
package com.elrivia.logcrash.vo

import java.io.Serializable

/**
 * 接口异常信息实体类
 */
class InterfaceInfoVo : Serializable {
    /**
     * 接口异常发生时间
     */
    var interfaceDatetime: String? = null

    /**
     * 接口异常接口名
     */
    var interfaceName: String? = null

    /**
     * 接口异常入参
     */
    var interfaceParam: String? = null

    /**
     * 接口返回结果
     */
    var interfaceResult: String? = null

    override fun toString(): String {
        // The label printed here is InterfaceErrorInfoVo and the time field prints as
        // errorDatetime, so text searches of logs must use these names.
        return "InterfaceErrorInfoVo(" +
                "errorDatetime=" + interfaceDatetime +
                ", interfaceName=" + interfaceName +
                ", interfaceParam=" + interfaceParam +
                ", interfaceResult=" + interfaceResult +
                ")"
    }
}
