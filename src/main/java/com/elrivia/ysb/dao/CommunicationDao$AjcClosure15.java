/*
 * Passes the DAO from state slot 0 and the JoinPoint from slot 1 to
 * CommunicationDao.queryAllTmp_aroundBody14, then returns null whatever that call produced.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure15 extends AroundClosure {
   public CommunicationDao$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryAllTmp_aroundBody14((CommunicationDao)state[0], (JoinPoint)state[1]);
      return null;
   }
}
