/*
 * Calls CommunicationDao.queryAllChatId_aroundBody20 with the DAO at state index 0 and the
 * JoinPoint at index 1, and run then returns null regardless.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure21 extends AroundClosure {
   public CommunicationDao$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryAllChatId_aroundBody20((CommunicationDao)state[0], (JoinPoint)state[1]);
      return null;
   }
}
