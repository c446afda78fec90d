/*
 * Exposes FriendApplyAgreeDispatcher to the framework. callDispatcherMethod runs function, and
 * callCustomRemoteErrorMethod routes a FRIEND_APPLY_ACCEPT remote error to its error handler. The
 * lookups describe the remote key of function, whether it is intercepted and how its errors are
 * handled.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class FriendApplyAgreeDispatcher$project$component implements InjectDispatcherMethodConstraint<FriendApplyAgreeDispatcher>, InjectRemoteErrorConstraint<FriendApplyAgreeDispatcher>, AopRemoteConstraint {
    @Override
	public void callDispatcherMethod(FriendApplyAgreeDispatcher target) {
        target.function();
    }

    @Override
	public void callCustomRemoteErrorMethod(FriendApplyAgreeDispatcher target, String name, Object parameter) {
        // Only the name FRIEND_APPLY_ACCEPT reaches error, and any other name returns without
        // doing anything; a parameter that is not a BaseVo throws ClassCastException at the cast.
        switch (name.hashCode()) {
            case -356515046:
                if (name.equals("FRIEND_APPLY_ACCEPT")) {
                    target.error(((BaseVo)parameter));
                    return;
                }
        }
    }

	@Override
	public String getValue(String name) {
        String returnValue = "";
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    returnValue = "FRIEND_APPLY_ACCEPT";
                }
        }
        return returnValue;
    }
	@Override
	public boolean getIntercept(String name) {
        boolean returnValue = false;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    returnValue = true;
                }
        }
        return returnValue;
    }
	@Override
	public boolean getIgnoreError(String name) {
        // Both branches give false, so errors are not ignored for any name.
        boolean returnValue = false;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    returnValue = false;
                }
        }
        return returnValue;
    }
}
