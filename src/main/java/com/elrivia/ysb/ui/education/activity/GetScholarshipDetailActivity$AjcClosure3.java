/*
 * Wraps the body of queryArticleGrantPackage as an around closure: run takes the activity and join
 * point held in state and calls queryArticleGrantPackage_aroundBody2 with them, then returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetScholarshipDetailActivity$AjcClosure3 extends AroundClosure {
    public GetScholarshipDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GetScholarshipDetailActivity.queryArticleGrantPackage_aroundBody2((GetScholarshipDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
