/*
 * Holds the deferred body of getSpreadPlanData: run takes the activity from slot 0 of its state
 * and renders the transmit-plan list through dealWithData.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class SpreadAndAdvertActivity$AjcClosure1 extends AroundClosure {
    public SpreadAndAdvertActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {

            // Slot 0 is the activity placed first in the array built by getSpreadPlanData.
            SpreadAndAdvertActivity thisObj = (SpreadAndAdvertActivity) state[0];
            {
                thisObj. dealWithData("QUERY_INTERACTION_TRANSMIT_PLAN_LIST");
                return null;
            }
        }
    }
}
