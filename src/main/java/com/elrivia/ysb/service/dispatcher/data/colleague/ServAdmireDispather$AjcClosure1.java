/*
 * Lets the remote aspect proceed into the admire dispatcher's success body as an AspectJ
 * around-closure.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServAdmireDispather$AjcClosure1 extends AroundClosure {
    public ServAdmireDispather$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds {this, point} from function(), in that order.
        ServAdmireDispather.function_aroundBody0((ServAdmireDispather) state[0], (JoinPoint) state[1]);
        return null;
    }
}
