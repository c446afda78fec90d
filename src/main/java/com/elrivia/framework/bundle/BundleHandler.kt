/*
 * Binds views and then events for an Activity or Fragment by looking up its injection constraints.
 * The layout constraint lists the view bundles, each bundle's own view constraint fills it from
 * the root view, and a second lookup wires events against that same root.
 */
package com.elrivia.framework.bundle

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.View
import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constraint.ConstraintHandler
import com.elrivia.framework.constraint.InjectLayoutConstraint
import com.elrivia.framework.constraint.InjectViewConstraint

@DocumentCatalog("M92_01_01")
@DocumentDescribe("主要用于视图与事件的捆绑操作")
object BundleHandler {

    @DocumentTitle("初始化方法")
    @DocumentDescribe("暂时只支持Activity和Fragment")
    fun initialize(target: Any) {
        // A Fragment with no view yet gives null, and other target types return at once, so
        // nothing is bound in either case.
        val rootView = when (target) {
            is Activity -> target.window.decorView
            is Fragment -> target.view
            else -> return
        } ?: return

        ConstraintHandler.getConstraint<InjectLayoutConstraint<Any, View>>(target) {
            // A null bundle element throws here because of the non-null assertion.
            it.fillViewBundle(target).forEach { customViewBundle ->
                // bind every view of the bundle to the root view
                ConstraintHandler.getConstraint<InjectViewConstraint<View>>(customViewBundle!!) { injectNativeViewConstraint ->
                    injectNativeViewConstraint.fillView(target, customViewBundle, rootView)
                }
            }
        }

        ConstraintHandler.getConstraint<InjectLayoutConstraint<Any, View>>(target) {
            it.fillViewEvent(target, rootView)
        }
    }
}
