/*
 * Gives the framework typed access to ExecuteLoginCertImageDispatcher's package-private members
 * through the constraint interfaces it implements. callDispatcherMethod runs function,
 * callCustomRemoteErrorMethod sends a matching error to error, and the three getters answer per
 * method name. The EXECUTE_LOGIN_CERT_IMAGE string here matches the dispatcher's @AopRemote and
 * @InjectRemoteError values, so renaming one means renaming all.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ExecuteLoginCertImageDispatcher$project$component implements InjectDispatcherMethodConstraint<ExecuteLoginCertImageDispatcher>,InjectRemoteErrorConstraint<ExecuteLoginCertImageDispatcher>,AopRemoteConstraint {
  @Override
  public void callDispatcherMethod(ExecuteLoginCertImageDispatcher instance) {
    instance.function();
  }
  @Override
  public void callCustomRemoteErrorMethod(ExecuteLoginCertImageDispatcher instance,String remoteError,Object vo) {
    switch(remoteError){
      // Any other key is ignored; vo must be a BaseVo or the cast throws ClassCastException.
      case "EXECUTE_LOGIN_CERT_IMAGE":instance.error((com.elrivia.ysb.model.vo.BaseVo)vo);break;}
  }
  @Override
  public String getValue(String methodName) {
    String value="";
    switch(methodName){
      case "function":value="EXECUTE_LOGIN_CERT_IMAGE";break;}
    return value;
  }
  @Override
  public boolean getIntercept(String methodName) {
    boolean intercept=false;
    switch(methodName){
      case "function":intercept=true;break;}
    return intercept;
  }
    @Override
    public boolean getIgnoreError(String methodName) {
      boolean ignoreError=false;
      // The switch has no cases, so every method name gets false.
      switch(methodName){
      }
      return ignoreError;
    }
}
