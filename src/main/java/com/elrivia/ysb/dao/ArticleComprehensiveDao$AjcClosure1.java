/*
 * An AspectJ around-closure that lets the database aspect resume
 * ArticleComprehensiveDao.insertOrUpdate. It unpacks the captured dao, list and join point and
 * runs the method's real body.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleComprehensiveDao$AjcClosure1 extends AroundClosure {
    public ArticleComprehensiveDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads the array captured at construction, not the args parameter passed to run.
        Object[] state = (Object[])this.state;
        ArticleComprehensiveDao dao = (ArticleComprehensiveDao)state[0];
        List list = (List)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ArticleComprehensiveDao.insertOrUpdate_aroundBody0(dao, list, point);
        return null;
    }
}
