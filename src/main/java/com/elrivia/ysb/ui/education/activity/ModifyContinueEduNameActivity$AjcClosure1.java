/*
 * Wraps the activity and join point as an around-closure so the dispatcher aspect can later run
 * the name-change body.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyContinueEduNameActivity$AjcClosure1 extends AroundClosure {
    public ModifyContinueEduNameActivity$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // state[0] is the activity and state[1] the join point, the order modifyEduName packs
        // them; the body returns nothing, so run yields null.
        Object[] state = this.state;
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        ModifyContinueEduNameActivity.modifyEduName_aroundBody0((ModifyContinueEduNameActivity) state[0], thisJoinPoint);
        return null;
    }
}
