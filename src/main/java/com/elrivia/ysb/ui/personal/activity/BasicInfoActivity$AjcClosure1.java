/*
 * AspectJ around-closure for mount: run unpacks the stored activity and join point from state and
 * calls the real mount body, returning null because mount is void.
 */
package com.elrivia.ysb.ui.personal.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BasicInfoActivity$AjcClosure1 extends AroundClosure {

    public BasicInfoActivity$AjcClosure1 ( Object[] args ) {
        super ( args );
    }

    public Object run (Object[] args) {
        Object[] state = this.state;
        BasicInfoActivity.mount_aroundBody0 ( ( BasicInfoActivity ) state[0], ( JoinPoint ) state[1] );
        return null;
    }
}
