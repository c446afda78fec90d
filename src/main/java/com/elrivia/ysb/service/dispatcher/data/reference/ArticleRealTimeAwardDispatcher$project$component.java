/*
 * Call bridge and metadata the framework uses for ArticleRealTimeAwardDispatcher. It invokes the
 * package-private function(), reports by method name which remote code a method carries and
 * whether it is intercepted, and routes a remote error with the matching code to remoteError.
 * Every lookup is keyed on the method name string, and "function" is the only name with its own
 * entry.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ArticleRealTimeAwardDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleRealTimeAwardDispatcher>,InjectRemoteErrorConstraint<ArticleRealTimeAwardDispatcher>,AopRemoteConstraint {
 @Override
public void callDispatcherMethod(ArticleRealTimeAwardDispatcher target) {
   target.function();
  }
  @Override
public void callCustomRemoteErrorMethod(ArticleRealTimeAwardDispatcher target, String code, Object vo) {
    // Only ARTICLE_REAL_TIME_AWARD reaches remoteError, and other codes do nothing. A null code
    // throws NullPointerException from the String switch, and a vo that is not a BaseVo throws
    // ClassCastException.
    switch (code){
     case "ARTICLE_REAL_TIME_AWARD":target.remoteError((BaseVo) vo);
   }
  }
@Override
 public String getValue(String methodName) {
    // Returns the same code as the @AopRemote annotation on function(). Unknown names get an empty
    // string.
    switch (methodName) {
      case "function":
       return "ARTICLE_REAL_TIME_AWARD";
   }
    return "";
  }
@Override
 public boolean getIntercept(String methodName) {
   // Unknown method names are reported as not intercepted.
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
