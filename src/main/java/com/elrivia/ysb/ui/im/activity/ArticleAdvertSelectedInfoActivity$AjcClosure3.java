/*
 * Closure that, when its run is invoked, calls ArticleAdvertSelectedInfoActivity.agreeBody with
 * the activity and join point stored at construction.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleAdvertSelectedInfoActivity$AjcClosure3 extends AroundClosure {
	public ArticleAdvertSelectedInfoActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state slots are expected to be the activity at index 0 and the JoinPoint at index 1,
		// as agree() packs them.
		com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity.agreeBody((com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity) state[0],(JoinPoint)state[1]);
		return null;
	}
}
