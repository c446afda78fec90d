/*
 * Passes the CommunicationDao, CommunicationVo and JoinPoint held in state slots 0 to 2 to
 * updateTopWithTime_aroundBody24, and run always yields null rather than any result.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure25 extends AroundClosure {
   public CommunicationDao$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateTopWithTime_aroundBody24((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
