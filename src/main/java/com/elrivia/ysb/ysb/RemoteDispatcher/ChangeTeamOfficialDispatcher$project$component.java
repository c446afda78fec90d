/*
 * Lets the framework drive ChangeTeamOfficialDispatcher by method name and action code. It calls
 * function(), sends remote errors for G32_SET_TEAM_OFICIAL to error(), and answers, for each
 * method name, its action code, whether it is intercepted and whether its errors are ignored.
 * Every lookup is an exact string match, so a renamed method or code falls through to the
 * defaults.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeTeamOfficialDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeTeamOfficialDispatcher> , InjectRemoteErrorConstraint<ChangeTeamOfficialDispatcher>, AopRemoteConstraint{
     @Override
    public void callDispatcherMethod( ChangeTeamOfficialDispatcher target  ) {
         target.function();
    }

     @Override
    public void callCustomRemoteErrorMethod( ChangeTeamOfficialDispatcher target  , String actionCode, Object result) {
         // Any other action code does nothing; result must be a BaseVo, or the cast throws
         // ClassCastException.
         switch (actionCode){
           case "G32_SET_TEAM_OFICIAL":
                target.error( (BaseVo)result);
                break;
         }
    }

     @Override
    public String getValue( String methodName ) {
         // Any name other than "function" gets the empty string.
         String value = "";
         switch (methodName){
           case "function":
                value =  "G32_SET_TEAM_OFICIAL";
                break;
         }
         return value;
    }

     @Override
    public boolean getIntercept( String methodName ) {
         boolean intercept = false;
         switch (methodName){
           case "function":
                intercept = true;
                break;
         }
         return intercept;
    }

     @Override
    public boolean getIgnoreError( String methodName ) {
         // With no cases, every method name gets false.
         boolean ignoreError = false;
         switch (methodName){
         }
         return ignoreError;
    }
}
