/*
 * Around closure for openScholarship. Its state array holds the holder and the join point, and run
 * casts them in that order into openScholarship_aroundBody2 and always returns null.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageScholarshipPackageViewHolder$AjcClosure3 extends AroundClosure {
    public MessageScholarshipPackageViewHolder$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageScholarshipPackageViewHolder.openScholarship_aroundBody2((MessageScholarshipPackageViewHolder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
