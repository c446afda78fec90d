/*
 * Declares one callback taking a target of type T, an apiType string and a non-null result of any
 * type; the constant spells its name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_12")
@DocumentDescribe(value = "调度执行方法注入方法集合")
interface InjectRemoteErrorConstraint<T>
{
    fun callCustomRemoteErrorMethod(target:T,apiType:String,result:Any)

    companion object
    {
        const val callCustomRemoteErrorMethodMethodName = "callCustomRemoteErrorMethod"
    }
}
