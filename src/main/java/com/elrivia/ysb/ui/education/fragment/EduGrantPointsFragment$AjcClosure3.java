/*
 * Closure that the dispatcher aspect runs to execute learnList_aroundBody2. It reads the fragment
 * from state index 0 and its join point from index 1, and returns null.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduGrantPointsFragment$AjcClosure3 extends AroundClosure {
    public EduGrantPointsFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduGrantPointsFragment.learnList_aroundBody2((EduGrantPointsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
