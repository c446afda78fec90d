/*
 * Wraps the body of emoj() as an AspectJ around closure: run() unpacks the captured IMViewOper,
 * ViewBundle and join point, calls emoj_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.bundle.ViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMViewOper$AjcClosure1 extends AroundClosure {
  public IMViewOper$AjcClosure1(Object[] vs) {
    super(vs);
    
  }
  
  public java.lang.Object run(Object[] args) {
    Object[] state = this.state;
    IMViewOper.emoj_aroundBody0((IMViewOper) state[0],(ViewBundle) state[1],(JoinPoint) state[2]);
    return null;
  }
}
