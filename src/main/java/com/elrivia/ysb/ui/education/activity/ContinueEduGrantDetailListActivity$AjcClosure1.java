/*
 * Around-advice closure that, when the dispatcher aspect proceeds, takes the activity and join
 * point from its state array and runs the grant-detail list handler, always returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduGrantDetailListActivity$AjcClosure1 extends AroundClosure {

    public ContinueEduGrantDetailListActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 holds the activity and slot 1 the join point, in the order
        // queryEduGrantDetailList packs them.
        ContinueEduGrantDetailListActivity activity = (ContinueEduGrantDetailListActivity) this.state[0];
        ContinueEduGrantDetailListActivity.queryEduGrantDetailList_aroundBody0(activity, (JoinPoint) this.state[1]);
        return null;
    }

}
