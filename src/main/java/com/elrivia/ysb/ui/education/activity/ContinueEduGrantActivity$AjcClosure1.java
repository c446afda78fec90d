/*
 * Holds the activity and join point for ContinueEduGrantActivity.mount; run casts them back, calls
 * mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduGrantActivity$AjcClosure1 extends AroundClosure {
    public ContinueEduGrantActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContinueEduGrantActivity.mount_aroundBody0((ContinueEduGrantActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
