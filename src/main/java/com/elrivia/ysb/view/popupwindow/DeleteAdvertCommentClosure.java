/*
 * Adapts the dispatcher aspect's closure call to deleteAdvertCommentBody: run unpacks the state
 * that deleteAdvertComment built, in the order popup, adapter, RecyclerView, join point, ignores
 * its own args and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAdvertCommentClosure extends AroundClosure {

	public DeleteAdvertCommentClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])getState();
			ConcernCopyAndDeletePopup.deleteAdvertCommentBody((ConcernCopyAndDeletePopup)state[0],(RecyclerViewAdapter)state[1],(RecyclerView)state[2],(JoinPoint)state[3]);
		return null;
	}

}
