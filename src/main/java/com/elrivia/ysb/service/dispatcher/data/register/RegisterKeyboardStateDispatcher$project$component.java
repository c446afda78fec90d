/*
 * Adapter that lets the dispatcher framework call RegisterKeyboardStateDispatcher's
 * package-private function() through the InjectDispatcherMethodConstraint interface.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RegisterKeyboardStateDispatcher$project$component implements InjectDispatcherMethodConstraint<RegisterKeyboardStateDispatcher> {

    @Override
    public void callDispatcherMethod(RegisterKeyboardStateDispatcher object) {
        object.function();
    }
}
