/*
 * Runs CommunicationDao.updateChatMsgCount_aroundBody38 on the DAO in state slot 0, with the
 * CommunicationVo in slot 1 and the JoinPoint in slot 2, then returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure39 extends AroundClosure {
   public CommunicationDao$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateChatMsgCount_aroundBody38((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
