/*
 * Supplies AddTeamBoardMomentDispatcher settings to the framework, keyed by method name.
 * callDispatcherMethod invokes function. The paging, value and intercept lookups answer only for
 * "function", using ADD_TEAM_BOARD_MOMENT as its API code. Unlike the other components here, it
 * does not implement InjectRemoteErrorConstraint.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class AddTeamBoardMomentDispatcher$project$component implements InjectDispatcherMethodConstraint<AddTeamBoardMomentDispatcher> , InjectPagingConstraint , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AddTeamBoardMomentDispatcher tar) {
        (( AddTeamBoardMomentDispatcher ) tar).function();
    }

    @Override
    public PagingEntity getPagingEntity(String func) {
        PagingEntity entity = null;
        // Only "function" gets an entity, starting at 0 with 20, even though the @InjectPaging on
        // function sets no limit. Any other name returns null.
        switch(func) {
            case "function":
              entity = new PagingEntity("ADD_TEAM_BOARD_MOMENT",0,20);
        }
        return entity;
    }

    @Override
    public String getValue(String func) {
        String value = "";
        switch(func){
            case "function":
              value = "ADD_TEAM_BOARD_MOMENT";
        }
        return value;
    }

    @Override
    public boolean getIntercept(String func) {
        boolean intercept = false;
        switch(func){
            case "function":
              intercept = true;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String func) {
        boolean ignoreError = false;
        // There are no cases, so errors are never ignored for any name.
        switch(func){
        }
        return ignoreError;
    }
}
