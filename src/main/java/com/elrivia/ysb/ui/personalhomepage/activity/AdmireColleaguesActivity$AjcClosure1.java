/*
 * Holds the activity and its join point so the dispatcher aspect can later run the real mount
 * body, mount_aroundBody0, by calling run; run always returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireColleaguesActivity$AjcClosure1 extends AroundClosure {
    public AdmireColleaguesActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AdmireColleaguesActivity.mount_aroundBody0((AdmireColleaguesActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
