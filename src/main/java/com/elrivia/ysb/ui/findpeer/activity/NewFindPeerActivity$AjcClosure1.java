/*
 * Wraps the body of NewFindPeerActivity.getData as an AspectJ around closure: run unpacks the
 * activity and join point from its stored state, calls getDataBody with them and returns null.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFindPeerActivity$AjcClosure1 extends AroundClosure {
    public NewFindPeerActivity$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewFindPeerActivity.getDataBody((NewFindPeerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
