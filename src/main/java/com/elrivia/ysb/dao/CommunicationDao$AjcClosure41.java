/*
 * Calls CommunicationDao.queryChatRecord_aroundBody40 with the DAO, the MessageSearchVo and the
 * JoinPoint from state slots 0, 1 and 2; run always returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.MessageSearchVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure41 extends AroundClosure {
   public CommunicationDao$AjcClosure41(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryChatRecord_aroundBody40((CommunicationDao)state[0], (MessageSearchVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
