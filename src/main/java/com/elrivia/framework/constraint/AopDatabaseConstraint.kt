/*
 * Declares per-method database lookups, each keyed by a method name string: an optional result
 * description, an optional entity class and a non-null value; companion constants spell each
 * declared method's name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_15")
@DocumentDescribe(value = "数据库操作调用相关方法集合")
interface AopDatabaseConstraint
{
    fun getDatabaseResultDesc(methodName:String):String?

    fun getDatabaseEntityClass(methodName:String):Class<*>?

    fun getValue(methodName:String):String

    companion object
    {
        const val getValueMethodName = "getValue"
        const val getDatabaseEntityClassMethodName = "getDatabaseEntityClass"
        const val getDatabaseResultDescMethodName = "getDatabaseResultDesc"
    }
}
