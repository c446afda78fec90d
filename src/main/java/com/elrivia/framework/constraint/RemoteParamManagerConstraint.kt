/*
 * Declares an init step and a lookup that returns a RemoteParamEntity for a given api type; the
 * companion constants spell both method names exactly.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

/*
 *  主要用于远程访问相关参数操作的调用方法
 */
@DocumentCatalog("M95_02_11")
@DocumentDescribe("主要用于远程访问相关参数操作的调用方法")
interface RemoteParamManagerConstraint {
    fun init()
    fun getRemoteParamEntity(apiType: String): RemoteParamEntity

    companion object {
        const val initMethodName = "init"
        const val getRemoteParamEntityMethodName = "getRemoteParamEntity"
    }
}
