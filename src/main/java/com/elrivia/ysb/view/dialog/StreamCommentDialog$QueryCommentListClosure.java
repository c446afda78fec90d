/*
 * Holds the dialog and its join point for the dispatcher aspect; when run, it passes those two
 * saved values to queryCommentListAround and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StreamCommentDialog$QueryCommentListClosure extends AroundClosure {

	public StreamCommentDialog$QueryCommentListClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		StreamCommentDialog.queryCommentListAround((StreamCommentDialog) state[0], (JoinPoint) state[1]);
		return null;
	}

}
