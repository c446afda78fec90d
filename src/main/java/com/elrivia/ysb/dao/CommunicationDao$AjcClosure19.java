/*
 * Calls CommunicationDao.queryAllGroupChatId_aroundBody18 using the DAO and the JoinPoint stored
 * at state indexes 0 and 1; run ignores args and returns null.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure19 extends AroundClosure {
   public CommunicationDao$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryAllGroupChatId_aroundBody18((CommunicationDao)state[0], (JoinPoint)state[1]);
      return null;
   }
}
