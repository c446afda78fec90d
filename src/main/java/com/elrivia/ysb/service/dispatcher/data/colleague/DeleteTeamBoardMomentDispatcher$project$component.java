/*
 * Lets the framework drive DeleteTeamBoardMomentDispatcher without reflection on its members.
 * callDispatcherMethod calls function, and the lookups report, for the name function, the key
 * DELETE_TEAM_BOARD_MOMENT, interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteTeamBoardMomentDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteTeamBoardMomentDispatcher>, AopRemoteConstraint {
    @Override
	public void callDispatcherMethod(DeleteTeamBoardMomentDispatcher target) {
        target.function();
    }

	@Override
	public String getValue(String name) {
        String returnValue = "";
        // Matching is exact and case-sensitive: the hash case narrows and equals confirms, so
        // every other name falls through to the default value.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    returnValue = "DELETE_TEAM_BOARD_MOMENT";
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
        // Both paths give false, so errors are not ignored for any name; the switch only keeps the
        // same shape as the other lookups.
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
