/*
 * Passes state slot 0 as the DAO, slot 1 as the MessageSearchVo and slot 2 as the JoinPoint to
 * queryChatRecordDetails_aroundBody42; run returns null and never reads args.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.MessageSearchVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure43 extends AroundClosure {
   public CommunicationDao$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.queryChatRecordDetails_aroundBody42((CommunicationDao)state[0], (MessageSearchVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
