/*
 * Calls CommunicationDao.insertOrUpdateList_aroundBody4 with the DAO, the List and the JoinPoint
 * kept in state slots 0, 1 and 2; run returns null.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure5 extends AroundClosure {
   public CommunicationDao$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.insertOrUpdateList_aroundBody4((CommunicationDao)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
