/*
 * Holds a deferred call for the dispatcher aspect. The constructor keeps the adapter and join
 * point as closure state. run ignores its argument, calls getData_aroundBody0 with those two
 * stored values and returns null.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceProgrammeMeetingPlaceAdapter$AjcClosure1 extends AroundClosure
{
    public AcademicConferenceProgrammeMeetingPlaceAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AcademicConferenceProgrammeMeetingPlaceAdapter.getData_aroundBody0((AcademicConferenceProgrammeMeetingPlaceAdapter)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
