/*
 * Lets the remote aspect resume CreateEduContentDirectoryDispatcher's body: run unpacks the saved
 * dispatcher and JoinPoint and calls function_aroundBody0, then returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateEduContentDirectoryDispatcher$AjcClosure1 extends AroundClosure {
    public CreateEduContentDirectoryDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes match the {this, point} array built in function(); a different order there
        // would make these casts fail.
        CreateEduContentDirectoryDispatcher.function_aroundBody0((CreateEduContentDirectoryDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
