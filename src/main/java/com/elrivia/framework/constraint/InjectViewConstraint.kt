/*
 * Declares one fillView hook taking parent and target objects plus a root view of type V; its name
 * is kept as a constant.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_06")
@DocumentDescribe(value = "视图注入方法集合")
interface InjectViewConstraint<V>
{
    fun fillView(parent:Any,target:Any,rootView:V)

    companion object
    {
        const val fillViewMethodName = "fillView"
    }
}
