/*
 * Wraps BigSearchActivity.searchOrgation_aroundBody18 as an AspectJ around-closure; run ignores
 * its argument and calls it with state[0] as activity and state[1] as join point.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure19 extends AroundClosure {
    public BigSearchActivity$AjcClosure19(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.searchOrgation_aroundBody18((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
