/*
 * Connects CombileCaseDispatcher to the framework through name-based lookups. It calls function(),
 * sends remote errors coded G26_COMBILE_CASE to error(), and reports each method's action code,
 * interception flag and ignore-error flag. Only the exact strings "function" and G26_COMBILE_CASE
 * match; anything else gets defaults.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CombileCaseDispatcher$project$component implements InjectDispatcherMethodConstraint<CombileCaseDispatcher> , InjectRemoteErrorConstraint<CombileCaseDispatcher>, AopRemoteConstraint{
     @Override
    public void callDispatcherMethod( CombileCaseDispatcher target  ) {
         target.function();
    }

     @Override
    public void callCustomRemoteErrorMethod( CombileCaseDispatcher target  , String actionCode, Object result) {
         // Other codes do nothing; result is cast to BaseVo and throws ClassCastException if it is
         // some other type.
         switch (actionCode){
           case "G26_COMBILE_CASE":
                target.error( (BaseVo)result);
                break;
         }
    }

     @Override
    public String getValue( String methodName ) {
         // Unknown method names get "".
         String value = "";
         switch (methodName){
           case "function":
                value =  "G26_COMBILE_CASE";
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
         // No case matches, so every name returns false.
         boolean ignoreError = false;
         switch (methodName){
         }
         return ignoreError;
    }
}
