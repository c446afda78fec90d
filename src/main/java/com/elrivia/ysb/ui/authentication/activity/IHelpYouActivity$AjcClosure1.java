/*
 * Around closure that takes the activity and join point out of its state array and calls
 * IHelpYouActivity.mountBody, so the dispatcher aspect can run the body of mount; it returns null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IHelpYouActivity$AjcClosure1 extends AroundClosure{
	public IHelpYouActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity _this = (com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity)state[0];;
		IHelpYouActivity.mountBody(_this,(org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
