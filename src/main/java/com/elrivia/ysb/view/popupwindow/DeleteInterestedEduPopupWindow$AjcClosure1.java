/*
 * An AspectJ around-closure whose run executes DeleteInterestedEduPopupWindow's deletion body with
 * the window and join point taken from its state array.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteInterestedEduPopupWindow$AjcClosure1 extends AroundClosure {

	public DeleteInterestedEduPopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
	  	Object[] state = this.state;
	    // The run argument is ignored; state[0] must be the window and state[1] the join point.
	    DeleteInterestedEduPopupWindow.delete_aroundBody0((DeleteInterestedEduPopupWindow) state[0], (JoinPoint) state[1]);
	    return null;
    }
}
