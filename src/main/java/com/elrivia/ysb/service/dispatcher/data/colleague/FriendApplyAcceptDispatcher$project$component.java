/*
 * Wires FriendApplyAcceptDispatcher for the framework. autowired fills both @InjectService DAO
 * fields with new instances, and callDispatcherMethod runs function. The name lookups report
 * FRIEND_APPLY_ACCEPT, interception on and errors not ignored for function.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class FriendApplyAcceptDispatcher$project$component implements InjectServiceConstraint<FriendApplyAcceptDispatcher>, InjectDispatcherMethodConstraint<FriendApplyAcceptDispatcher>, AopRemoteConstraint {
    @Override
	public void autowired(FriendApplyAcceptDispatcher target) {
        target.communicationDao = new CommunicationDao();
        // Each DAO is passed with the dispatcher to FluxHandler.stateCopy as soon as it is
        // assigned; autowired must run before function, because instertMedchatTable calls both
        // DAOs.
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
    }

    @Override
	public void callDispatcherMethod(FriendApplyAcceptDispatcher target) {
        target.function();
    }

	@Override
	public String getValue(String name) {
        String returnValue = "";
        // The hash case narrows and equals confirms, so any name other than function yields the
        // empty string; a null name throws at hashCode.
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
