/*
 * Lets the dispatcher framework run IMMessageForwardSingleDataDispatcher's package-private fun(),
 * which builds the batch-forward payload.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageForwardSingleDataDispatcher$project$component implements
        InjectDispatcherMethodConstraint<IMMessageForwardSingleDataDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageForwardSingleDataDispatcher target) {
        target.fun();
    }
}
