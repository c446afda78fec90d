/*
 * Wraps the refresh body as an AspectJ around closure: the state array holds the adapter instance,
 * the RecyclerViewAdapter and the join point, and run casts them back in that order and passes
 * them to refreshBody.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleGrantDetailListAdapter$AjcClosure1 extends AroundClosure {
	public ArticleGrantDetailListAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
        ArticleGrantDetailListAdapter.refreshBody(
				 (ArticleGrantDetailListAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
		return null;
	}
}
