/*
 * Gives the framework typed access to DeleteRecommendServDispatcher. callDispatcherMethod invokes
 * its function, and the three lookups answer, for each method name, the remote key, whether the
 * call is intercepted and whether errors are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteRecommendServDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteRecommendServDispatcher>, AopRemoteConstraint {
    @Override
	public void callDispatcherMethod(DeleteRecommendServDispatcher target) {
        target.function();
    }

	@Override
	public String getValue(String name) {
        String returnValue = "";
        // The hash case only narrows the match and equals decides, so any other name returns the
        // empty default, including one whose hash collides; a null name throws at hashCode.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    returnValue = "DELETE_RECOMMEND_SERV";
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
        // Both branches leave false, so this returns false for every non-null name.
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
