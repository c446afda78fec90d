/*
 * Holds the arguments of AdvertDetailPraiseAdapter.refresh so the dispatcher aspect can run its
 * body later. run unpacks adapter, RecyclerViewAdapter and JoinPoint in that order and returns
 * null.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertDetailPraiseAdapter$AjcClosure1 extends AroundClosure {
	public AdvertDetailPraiseAdapter$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		AdvertDetailPraiseAdapter.refresh_aroundBody0((AdvertDetailPraiseAdapter) state[0] , (RecyclerViewAdapter) state[1] , (JoinPoint) state[2]);
		return null;
	}
}
