/*
 * Lets the dispatcher framework run IMMessageLearningSortDataBeForeDispatcher's package-private
 * fun(), which resolves the chat name and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageLearningSortDataBeForeDispatcher$project$component implements
        InjectDispatcherMethodConstraint<IMMessageLearningSortDataBeForeDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageLearningSortDataBeForeDispatcher target) {
        target.fun();
    }
}
