/*
 * Lets the dispatcher framework run IMMessageLearningZoneCommentDispatcher's package-private
 * fun(), which passes the comment along and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageLearningZoneCommentDispatcher$project$component implements
        InjectDispatcherMethodConstraint<IMMessageLearningZoneCommentDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageLearningZoneCommentDispatcher target) {
        target.fun();
    }
}
