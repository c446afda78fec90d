/*
 * Adapter whose callDispatcherMethod runs function() on the IMMessageForwardMessageTyoeDispatcher
 * instance it is given, so the dispatcher's single annotated method can be invoked through the
 * InjectDispatcherMethodConstraint interface.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMMessageForwardMessageTyoeDispatcher$project$component implements InjectDispatcherMethodConstraint<IMMessageForwardMessageTyoeDispatcher> {
    @Override
    public void callDispatcherMethod(IMMessageForwardMessageTyoeDispatcher object) {
        object.function();
    }
}
