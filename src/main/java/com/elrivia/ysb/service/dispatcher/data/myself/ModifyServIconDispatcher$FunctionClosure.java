/*
 * Around closure that lets the remote aspect run ModifyServIconDispatcher's function body when it
 * chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyServIconDispatcher$FunctionClosure extends AroundClosure {

    public ModifyServIconDispatcher$FunctionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses the array given to the constructor, not args: the owner is at index 0 and the join
        // point at index 1, matching how function() packs them.
        Object[] state = this.state;
        ModifyServIconDispatcher.functionBody((ModifyServIconDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
