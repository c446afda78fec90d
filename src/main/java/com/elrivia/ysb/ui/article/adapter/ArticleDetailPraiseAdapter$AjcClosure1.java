/*
 * Holds the body of ArticleDetailPraiseAdapter.refresh as an AspectJ around closure, so the
 * dispatcher aspect can run it later.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleDetailPraiseAdapter$AjcClosure1 extends AroundClosure {
    public ArticleDetailPraiseAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in the order refresh builds them: instance, list adapter, join point.
        ArticleDetailPraiseAdapter.refresh_aroundBody0((ArticleDetailPraiseAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
