/*
 * Lets the remote aspect run TogetherTeamListDispacher's function body later, holding the instance
 * and JoinPoint that function() packed.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TogetherTeamListDispacher$AjcClosure1 extends AroundClosure {
    public TogetherTeamListDispacher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored; slot 0 must be the instance and slot 1 the JoinPoint.
        TogetherTeamListDispacher.function_aroundBody0((TogetherTeamListDispacher) state[0], (JoinPoint) state[1]);
        return null;
    }
}
