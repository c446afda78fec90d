/*
 * Calls CommunicationDao.updateGroupNameList_aroundBody10 with the DAO, the List and the JoinPoint
 * kept in state slots 0, 1 and 2, and always returns null from run.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure11 extends AroundClosure {
   public CommunicationDao$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateGroupNameList_aroundBody10((CommunicationDao)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
