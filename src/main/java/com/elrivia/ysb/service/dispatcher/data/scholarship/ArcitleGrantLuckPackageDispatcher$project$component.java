/*
 * Gives the framework direct entry points into ArcitleGrantLuckPackageDispatcher.
 * callDispatcherMethod starts the request through function(), and an error keyed by
 * CREATE_ARTICLE_GRANT_LUCK_PACKAGE is routed to errorFunction. The remaining methods answer
 * per-method lookups keyed by method name, returning the remote id, the intercept flag and the
 * ignore-error flag. The keys used here match the method name and the @AopRemote and
 * @InjectRemoteError values on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ArcitleGrantLuckPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<ArcitleGrantLuckPackageDispatcher>, InjectRemoteErrorConstraint<ArcitleGrantLuckPackageDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ArcitleGrantLuckPackageDispatcher target){
        target.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(ArcitleGrantLuckPackageDispatcher target, String id, Object msg){
        // Only this id reaches errorFunction, and other ids do nothing. A null id throws
        // NullPointerException, and msg must be a BaseVo or the cast throws ClassCastException.
        switch(id){
            case "CREATE_ARTICLE_GRANT_LUCK_PACKAGE":
                target.errorFunction((BaseVo) msg);
                break;
        }
    }

    @Override
    public String getValue(String id){
        // For "function" this returns the same id that @AopRemote carries; any other id gets an
        // empty string.
        switch(id){
            case "function":
                return "CREATE_ARTICLE_GRANT_LUCK_PACKAGE";
            default:
                return "";
        }
    }
    @Override
    public boolean getIntercept(String id){
        switch(id){
            case "function":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String id){
        // Both branches return false, so no id has its errors ignored.
        switch(id){
            case "function":
                return false;
            default:
                return false;
        }
    }
}
