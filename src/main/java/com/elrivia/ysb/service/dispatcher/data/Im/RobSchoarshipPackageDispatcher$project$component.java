/*
 * Tells the framework how to call RobSchoarshipPackageDispatcher.function and which remote action
 * that method is bound to. It also says the aspect intercepts the call without ignoring errors,
 * and it routes a remote error for that action back to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RobSchoarshipPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<RobSchoarshipPackageDispatcher>,InjectRemoteErrorConstraint<RobSchoarshipPackageDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(RobSchoarshipPackageDispatcher processor) {
        processor.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(RobSchoarshipPackageDispatcher processor,String action,Object response) {
        // Only ROB_SCHOLARSHIP_PACKAGE errors reach errorFunction; for any other action this
        // method does nothing.
        switch (action) {
            case "ROB_SCHOLARSHIP_PACKAGE" :
                // The response is cast to BaseVo, so an error response for this action must be a
                // BaseVo, or a ClassCastException is thrown.
                processor.errorFunction((BaseVo) response);
                break;
        }
    }

    @Override
    public String getValue(String type){
    switch (type) {
        case "function" : return "ROB_SCHOLARSHIP_PACKAGE";
    }
    // Names other than "function" map to an empty action.
    return "";
    }

    @Override
    public boolean getIntercept(String type){
    switch (type) {
        case "function" : return true;
    }
    return false;
    }

    @Override
    public boolean getIgnoreError(String type){
    switch (type) {
        case "function" : return false;
    }
    return false;
    }

}
