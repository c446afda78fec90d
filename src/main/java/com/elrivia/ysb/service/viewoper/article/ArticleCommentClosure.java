/*
 * Carries the operator, boxed arguments and join point for one articleComment call, and its run
 * method passes them to the comment body.
 */
package com.elrivia.ysb.service.viewoper.article;

import android.support.v7.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleCommentClosure extends AroundClosure {

    public ArticleCommentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AdViewOper adViewOper = (AdViewOper) state[0];
        RecyclerView rclvComment = (RecyclerView) state[1];
        // Indexes must match the array built in articleComment: 0 operator, 1 list, 2 position, 3
        // type, 4 join point.
        int position = Conversions.intValue(state[2]);
        int type = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        AdViewOper.articleCommentAroundBody(adViewOper, rclvComment, position, type, joinPoint);
        return null;
    }
}
