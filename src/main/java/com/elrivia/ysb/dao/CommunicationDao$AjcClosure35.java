/*
 * Sends the DAO, the List and the JoinPoint held in state slots 0 to 2 to
 * CommunicationDao.updateDisturbs_aroundBody34, then returns null from run.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure35 extends AroundClosure {
   public CommunicationDao$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateDisturbs_aroundBody34((CommunicationDao)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
