/*
 * Unpacks state slots 0 to 2 as CommunicationDao, CommunicationVo and JoinPoint for
 * updateTopAndDisturb_aroundBody36; run ignores its own args array and always returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.CommunicationVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationDao$AjcClosure37 extends AroundClosure {
   public CommunicationDao$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CommunicationDao.updateTopAndDisturb_aroundBody36((CommunicationDao)state[0], (CommunicationVo)state[1], (JoinPoint)state[2]);
      return null;
   }
}
