/*
 * Declares layout hooks over target type T and view type V: an Int layout resource id, a list
 * filled from the target, and event setup on a root view; constants name each method.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_02")
@DocumentDescribe(value = "获得对象注入的布局标识")
interface InjectLayoutConstraint<T,V>
{
    fun getLayoutResId(): Int

    fun fillViewBundle(target:T):List<*>

    fun fillViewEvent(target:T,rootView:V)

    companion object
    {
        const val getLayoutResIdMethodName = "getLayoutResId"
        const val getFillViewBundleMethodName = "fillViewBundle"
        const val getFillViewEventMethodName = "fillViewEvent"
    }
}
