/*
 * Around-advice closure that, when the dispatcher aspect proceeds, takes the activity and join
 * point from its state array and runs the lecture-task list handler, always returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduGrantDetailListActivity$AjcClosure3  extends AroundClosure {

    public ContinueEduGrantDetailListActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 holds the activity and slot 1 the join point, in the order
        // queryEduLectureTaskDetailList packs them.
        ContinueEduGrantDetailListActivity activity = (ContinueEduGrantDetailListActivity) this.state[0];
        ContinueEduGrantDetailListActivity.queryEduLectureTaskDetailList_aroundBody2(activity, (JoinPoint) this.state[1]);
        return null;
    }

}
