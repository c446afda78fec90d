/*
 * Wraps the delete-comment body as an AspectJ around-closure: run unpacks the activity and join
 * point from its state array and calls deleteLeavemsgBody.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCaseDetailActivity$AjcClosure3 extends AroundClosure {

    public ShareCaseDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ShareCaseDetailActivity.deleteLeavemsgBody((ShareCaseDetailActivity)state[0],(JoinPoint)state[1]);
        return null;
    }
}
