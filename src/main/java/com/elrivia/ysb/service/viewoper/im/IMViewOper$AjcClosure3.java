/*
 * Around closure for send(): run() reads the IMViewOper and join point from the captured state
 * array, calls send_aroundBody2 and always returns null.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMViewOper$AjcClosure3 extends AroundClosure {
  public IMViewOper$AjcClosure3(Object[] vs) {
    super(vs);
    
  }
  
  public java.lang.Object run(Object[] args) {
    Object[] state = this.state;
    IMViewOper.send_aroundBody2((IMViewOper) state[0],(JoinPoint) state[1]);
    return null;
  }
}
