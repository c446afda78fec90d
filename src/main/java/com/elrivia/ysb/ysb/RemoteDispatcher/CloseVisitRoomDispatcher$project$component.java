/*
 * Lets the framework work with CloseVisitRoomDispatcher through string lookups. It calls
 * function(), sends remote errors with code I41_END_VISIT_ROOM to error(), and for a method name
 * returns its action code, whether to intercept it and whether to ignore its errors. A name or
 * code that matches no case gets the default answer.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CloseVisitRoomDispatcher$project$component implements InjectDispatcherMethodConstraint<CloseVisitRoomDispatcher> , InjectRemoteErrorConstraint<CloseVisitRoomDispatcher>, AopRemoteConstraint{
     @Override
    public void callDispatcherMethod( CloseVisitRoomDispatcher target  ) {
         target.function();
    }

     @Override
    public void callCustomRemoteErrorMethod( CloseVisitRoomDispatcher target  , String actionCode, Object result) {
         // Unmatched codes are ignored; a result that is not a BaseVo makes the cast throw
         // ClassCastException.
         switch (actionCode){
           case "I41_END_VISIT_ROOM":
                target.error( (BaseVo)result);
                break;
         }
    }

     @Override
    public String getValue( String methodName ) {
         // Stays "" for any method name except "function".
         String value = "";
         switch (methodName){
           case "function":
                value =  "I41_END_VISIT_ROOM";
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
         // The switch is empty, so false is returned for every name.
         boolean ignoreError = false;
         switch (methodName){
         }
         return ignoreError;
    }
}
