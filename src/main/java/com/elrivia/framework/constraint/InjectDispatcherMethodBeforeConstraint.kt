/*
 * Declares a single hook, callDispatcherMethodBefore, taking a target of type T and returning
 * nothing; the companion constant spells its name.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_08")
@DocumentDescribe(value = "调度前置方法注入方法集合")
interface InjectDispatcherMethodBeforeConstraint<T>
{
    fun callDispatcherMethodBefore(target:T)

    companion object
    {
        const val callDispatcherMethodBeforeMethodName = "callDispatcherMethodBefore"
    }
}
