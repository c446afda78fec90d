/*
 * Closure that the dispatcher aspect runs to execute awardScoreList_aroundBody0. It reads the
 * fragment from state index 0 and its join point from index 1, and returns null.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduGrantPointsFragment$AjcClosure1 extends AroundClosure {
    public EduGrantPointsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduGrantPointsFragment.awardScoreList_aroundBody0((EduGrantPointsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
