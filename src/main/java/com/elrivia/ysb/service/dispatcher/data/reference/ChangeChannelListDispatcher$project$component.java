/*
 * Call bridge and metadata for ChangeChannelListDispatcher. It invokes function(), maps the method
 * name to the remote code CHANGE_CHANNEL_LIST and its flags, and routes a remote error with that
 * code to error().
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeChannelListDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeChannelListDispatcher>,InjectRemoteErrorConstraint<ChangeChannelListDispatcher>,AopRemoteConstraint {
 @Override
public void callDispatcherMethod(ChangeChannelListDispatcher target) {
   target.function();
  }
  @Override
public void callCustomRemoteErrorMethod(ChangeChannelListDispatcher target, String code, Object vo) {
    // Only CHANGE_CHANNEL_LIST reaches error(); other codes are ignored. A null code throws
    // NullPointerException, and a vo that is not a BaseVo throws ClassCastException.
    switch (code){
     case "CHANGE_CHANNEL_LIST":target.error((BaseVo) vo);
   }
  }
@Override
 public String getValue(String methodName) {
    // Must match the @AopRemote and @InjectRemoteError value used on the dispatcher, so that the
    // error routing above finds the same code.
    switch (methodName) {
      case "function":
       return "CHANGE_CHANNEL_LIST";
   }
    return "";
  }
@Override
 public boolean getIntercept(String methodName) {
   switch (methodName) {
     case "function":
       return true;
    }
   return false;
  }

  @Override
  public boolean getIgnoreError(String methodName) {
    switch (methodName) {
     case "function":
       return false;
    }
    return false;
  }
}
