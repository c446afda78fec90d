/*
 * Holds the deferred body of getAdvertData: run takes the activity from slot 0 of its state and
 * renders the landing-page list through dealWithData.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class SpreadAndAdvertActivity$AjcClosure3 extends AroundClosure {
    public SpreadAndAdvertActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {

            // Slot 0 is the activity placed first in the array built by getAdvertData.
            SpreadAndAdvertActivity thisObj = (SpreadAndAdvertActivity) state[0];
            {
                thisObj. dealWithData("QUERY_INTERACTION_LANDING_PAGE_LIST");
                return null;
            }
        }
    }
}
