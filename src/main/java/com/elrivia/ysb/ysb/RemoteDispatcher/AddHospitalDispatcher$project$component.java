/*
 * Lets the framework reach the package-private members of AddHospitalDispatcher by method name. It
 * starts the dispatch method, sends remote errors under key D09_ADD_HOSPITAL to the error handler,
 * and reports that the method named function is intercepted with that key.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AddHospitalDispatcher$project$component
  implements InjectDispatcherMethodConstraint<AddHospitalDispatcher>, InjectRemoteErrorConstraint<AddHospitalDispatcher>, AopRemoteConstraint
{
  @Override
  public void callDispatcherMethod(AddHospitalDispatcher dispatcher)
  {
    dispatcher.function();
  }
  
  @Override
  public void callCustomRemoteErrorMethod(AddHospitalDispatcher dispatcher, String key, Object result)
  {
    // The hash comparison screens keys cheaply and equals confirms; a result under any other key
    // is dropped and error is not called.
    if (key.hashCode() == 389205482 && key.equals("D09_ADD_HOSPITAL")) {
      dispatcher.error((BaseVo)result);
    }
  }
  
  @Override
  public String getValue(String method)
  {
    if (method.hashCode() == 1380938712 && method.equals("function")) {
      return "D09_ADD_HOSPITAL";
    }
    // Names other than function have no key.
    return "";
  }
  
  @Override
  public boolean getIntercept(String method)
  {
    return method.hashCode() == 1380938712 && method.equals("function");
  }
  
  @Override
  public boolean getIgnoreError(String method)
  {
    // With no cases in the switch, every method returns false, so no method's errors are ignored.
    switch (method.hashCode())
    {
    }
    return false;
  }
}
