/*
 * Implements InjectDispatcherMethodConstraint for the merge dispatcher by calling fun() on the
 * given target, which starts the whole merge.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageFavortieManyDataDispatcher$project$component implements InjectDispatcherMethodConstraint<IMMessageFavortieManyDataDispatcher> {

    @Override
    public void callDispatcherMethod(IMMessageFavortieManyDataDispatcher target) {
        target.fun();
    }
}
