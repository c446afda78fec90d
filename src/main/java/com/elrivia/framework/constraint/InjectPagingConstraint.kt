/*
 * Declares a per-method lookup, keyed by method name, that returns a non-null PagingEntity; its
 * own name is kept as a constant.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_13")
@DocumentDescribe(value = "用于获得分页参数")
interface InjectPagingConstraint
{
    fun getPagingEntity(methodName:String):PagingEntity

    companion object
    {
        const val getPagingEntityMethodName = "getPagingEntity"
    }
}
