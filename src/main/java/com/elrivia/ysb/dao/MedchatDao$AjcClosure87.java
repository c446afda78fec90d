/*
 * Around-advice closure for MedchatDao.deleteList. It passes a raw List from its captured state to
 * the body method.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure87 extends AroundClosure {
    public MedchatDao$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast only to the raw List type, so its element types are not checked here.
        // Returns null.
        MedchatDao.deleteList_aroundBody86((MedchatDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
