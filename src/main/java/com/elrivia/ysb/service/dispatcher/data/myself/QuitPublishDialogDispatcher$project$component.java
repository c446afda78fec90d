/*
 * Lets the framework start QuitPublishDialogDispatcher through its package-private function, so
 * this class must share that package.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QuitPublishDialogDispatcher$project$component implements InjectDispatcherMethodConstraint<QuitPublishDialogDispatcher> {

    @Override
    public void callDispatcherMethod(QuitPublishDialogDispatcher bean) {
        bean.function();
    }
}
