/*
 * Invokes CommunicationDao.queryAllChat_aroundBody16 with the DAO at state index 0 and the
 * JoinPoint at index 1, returning null from run every time.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure17 extends AroundClosure {
   public CommunicationDao$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryAllChat_aroundBody16((CommunicationDao)state[0], (JoinPoint)state[1]);
      return null;
   }
}
