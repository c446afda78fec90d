/*
 * Holds the popup, adapter, recyclerView and JoinPoint packed by deleteArticleComment, and
 * forwards them to deleteArticleCommentBody when run is called.
 */
package com.elrivia.ysb.view.popupwindow;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyAndDeletPopupDeleteArticleCommentClosure extends AroundClosure {

public CopyAndDeletPopupDeleteArticleCommentClosure(java.lang.Object[] state) {
super(state);
}

@Override
public java.lang.Object run(java.lang.Object[] args) {
Object[] state = this.state;
// args is ignored; the casts depend on the order 0 popup, 1 adapter, 2 recyclerView, 3 JoinPoint.
CopyAndDeletPopup.deleteArticleCommentBody((CopyAndDeletPopup)state[0],(RecyclerViewAdapter)state[1],(RecyclerView)state[2],(JoinPoint)state[3]);
return null;
}
}
