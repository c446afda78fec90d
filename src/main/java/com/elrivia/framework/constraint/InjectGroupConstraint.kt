/*
 * Declares a no-argument group name lookup returning a non-null String, with its method name kept
 * as a constant.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_03")
@DocumentDescribe(value = "获得对象注入的分组信息")
interface InjectGroupConstraint
{
    fun getGroup():String

    companion object
    {
        const val getGroupMethodName = "getGroup"
    }
}
