/*
 * Drives a target screen through its lifecycle by first wiring up state and services, then
 * delegating each phase to the cycle hooks of the target's InjectCycleConstraint. processReady
 * runs FluxHandler and ServiceHandler setup, processBase initializes the bundle and runs the
 * constructor, render and mount hooks, and the later entry points run render plus update, refresh,
 * push or back. Every hook goes through processCustomCycle, which looks up the constraint for the
 * target on each call and swallows failures, so a failing hook never throws to the caller.
 * processBack is the only caller that uses the hook's result, finishing the context when it is
 * false.
 */
package com.elrivia.framework.core.lifecycle

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.annotation.inject.cycle.InjectCycle
import com.elrivia.framework.bundle.BundleHandler
import com.elrivia.framework.constraint.ConstraintHandler
import com.elrivia.framework.constraint.InjectCycleConstraint
import com.elrivia.framework.context.ContextHandler
import com.elrivia.framework.core.service.ServiceHandler
import com.elrivia.framework.flux.FluxHandler

@DocumentCatalog("M99_05_01")
@DocumentDescribe("主要用与生命周期的相关操作")
object LifecycleHandler {
    @JvmStatic
    @DocumentDescribe("主要用于生命周期初始化前的相关操作")
    @DocumentTitle("准备周期")
    fun processReady(target: Any) {
        FluxHandler.initialize(target)
        ServiceHandler.autowired(target)
    }

    @JvmStatic
    @DocumentDescribe("主要用于生命周期初始化时的相关操作")
    @DocumentTitle("基础周期")
    fun processBase(target: Any) {
        BundleHandler.initialize(target)
        // Hooks run in this fixed order, and a failure in one is caught inside processCustomCycle,
        // so the later hooks still run.
        processCustomCycle(target, InjectCycle.CycleType.CONSTRUCTOR)
        processCustomCycle(target, InjectCycle.CycleType.RENDER)
        processCustomCycle(target, InjectCycle.CycleType.MOUNT)
    }

    @JvmStatic
    @DocumentDescribe("主要用于数据准备完毕后的视图重新渲染")
    @DocumentTitle("更新周期")
    fun processUpdate(target: Any) {
        processCustomCycle(target, InjectCycle.CycleType.RENDER)
        processCustomCycle(target, InjectCycle.CycleType.UPDATE)
    }

    @JvmStatic
    @DocumentDescribe("主要用于界面返回时的回调方法")
    @DocumentTitle("刷新周期")
    fun processRefresh(target: Any) {
        // Hands the target's state from FluxHandler to ContextHandler.fillStateParam before the
        // refresh hook runs.
        ContextHandler.fillStateParam(FluxHandler.getState(target))
        processCustomCycle(target, InjectCycle.CycleType.REFRESH)
    }

    @JvmStatic
    @DocumentDescribe("主要用于当前界面接收到推送时的相关操作处理")
    @DocumentTitle("推送周期")
    fun processPush(target: Any) {
        processCustomCycle(target, InjectCycle.CycleType.PUSH)
    }

    @JvmStatic
    @DocumentDescribe("主要用于当前界面进行返回操作的回调")
    @DocumentTitle("返回周期")
    fun processBack(target: Any) {
        // A back hook returning true consumes the back action; false, a missing constraint or an
        // exception all lead to finish().
        if (!processCustomCycle(target, InjectCycle.CycleType.BACK)) {
            ContextHandler.finish()
        }
    }

    /**
     * Returns the hook's result. It returns false when the target's component is no
     * InjectCycleConstraint (a screen without cycle methods), or when the hook throws; the exception
     * is only printed.
     */
    private fun processCustomCycle(target: Any, cycleType: InjectCycle.CycleType): Boolean {
        try {
            val injectCycleConstraint = ConstraintHandler.getConstraint<Any>(target) as? InjectCycleConstraint<Any>
            if (injectCycleConstraint != null) {
                return when (cycleType) {
                    InjectCycle.CycleType.CONSTRUCTOR -> injectCycleConstraint.callConstructor(target)
                    InjectCycle.CycleType.RENDER -> injectCycleConstraint.callRender(target)
                    InjectCycle.CycleType.MOUNT -> injectCycleConstraint.callMount(target)
                    InjectCycle.CycleType.UPDATE -> injectCycleConstraint.callUpdate(target)
                    InjectCycle.CycleType.REFRESH -> injectCycleConstraint.callRefresh(target)
                    InjectCycle.CycleType.BACK -> injectCycleConstraint.callBack(target)
                    InjectCycle.CycleType.PUSH -> injectCycleConstraint.callPush(target)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
