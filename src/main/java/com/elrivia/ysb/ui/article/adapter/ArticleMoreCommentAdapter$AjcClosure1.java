/*
 * Holds the arguments captured by ArticleMoreCommentAdapter.refresh so that the dispatcher aspect
 * can run refresh_aroundBody0 later through run.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentAdapter$AjcClosure1 extends AroundClosure {

    public ArticleMoreCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] captured = this.state;
        // The args parameter is ignored. The captured array is unpacked in the order refresh built
        // it: adapter instance, RecyclerViewAdapter, join point.
        ArticleMoreCommentAdapter.refresh_aroundBody0((ArticleMoreCommentAdapter) captured[0], (RecyclerViewAdapter) captured[1], (JoinPoint) captured[2]);
        return null;
    }
}
