/*
 * Around closure whose state holds the activity and its join point; run passes both to the static
 * mount and returns null because mount returns nothing.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticlePreviewDetailsActivity$AjcClosure1 extends AroundClosure{
    public ArticlePreviewDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ArticlePreviewDetailsActivity.mount((ArticlePreviewDetailsActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
