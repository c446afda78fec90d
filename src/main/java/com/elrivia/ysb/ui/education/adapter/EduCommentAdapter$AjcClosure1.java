/*
 * Holds the arguments of EduCommentAdapter.refresh so the dispatcher aspect can run its body. run
 * casts the stored instance, RecyclerViewAdapter and join point back in that order and returns
 * null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduCommentAdapter$AjcClosure1 extends AroundClosure { 
public EduCommentAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public  Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
		EduCommentAdapter.refresh_aroundBody0((EduCommentAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
		return null;
	}
}
