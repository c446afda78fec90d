/*
 * An AspectJ around-closure that resumes ArticleCoverDao.insertOrUpdate for the database aspect.
 * It unpacks the captured dao, cover entity and join point, calls the method's real body, and
 * returns null since the method is void.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.entity.ArticleCoverEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCoverDao$AjcClosure1 extends AroundClosure {
    public ArticleCoverDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ArticleCoverDao dao = (ArticleCoverDao)state[0];
        ArticleCoverEntity entity = (ArticleCoverEntity)state[1];
        JoinPoint point = (JoinPoint)state[2];
        ArticleCoverDao.insertOrUpdate_aroundBody0(dao, entity, point);
        return null;
    }
}
