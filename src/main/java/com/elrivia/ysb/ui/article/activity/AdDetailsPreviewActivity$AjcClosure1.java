/*
 * Runs the body of loadLikeAndComment as an AspectJ around-closure: run takes the activity and
 * join point from the captured state array and passes them to the static body method.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdDetailsPreviewActivity$AjcClosure1 extends AroundClosure {
    public AdDetailsPreviewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdDetailsPreviewActivity.loadLikeAndComment_aroundBody0((AdDetailsPreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
