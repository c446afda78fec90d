/*
 * Declares per-method remote-call settings keyed by method name: a non-null value plus Boolean
 * flags for ignoring errors and for interception, with companion constants spelling out each
 * method's name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_14")
@DocumentDescribe(value = "远程调用相关方法集合")
interface AopRemoteConstraint
{
    fun getValue(methodName:String):String

    fun getIgnoreError(methodName:String):Boolean

    fun getIntercept(methodName:String):Boolean

    companion object
    {
        const val getValueMethodName = "getValue"
        const val getIgnoreErrorMethodName = "getIgnoreError"
        const val getInterceptMethodName = "getIntercept"
    }
}
