/*
 * Declares seven lifecycle hooks, each taking the target of type T and returning a Boolean; the
 * companion constants hold each hook's method name as a string.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_04")
@DocumentDescribe(value = "生命周期注入方法集合")
interface InjectCycleConstraint<T>
{
    fun callMount(target:T):Boolean

    fun callUpdate(target:T):Boolean

    fun callRefresh(target:T):Boolean

    fun callPush(target:T):Boolean

    fun callBack(target:T):Boolean

    fun callConstructor(target:T):Boolean

    fun callRender(target:T):Boolean

    companion object
    {
        // Each constant's value matches a method name declared above, so renaming a method means
        // updating its constant too.
        const val getCallMountMethodName = "callMount"
        const val getCallUpdateMethodName = "callUpdate"
        const val getCallRefreshMethodName = "callRefresh"
        const val getCallPushMethodName = "callPush"
        const val getCallBackMethodName = "callBack"
        const val getCallConstructorMethodName = "callConstructor"
        const val getCallRenderMethodName = "callRender"
    }
}
