/*
 * Answers name-keyed lookups for PresidiumTitleListDispatcher, including the paging setup for its
 * one known method, "function". Each lookup narrows by the name's hash and confirms with equals.
 * Any other name gets null, the empty string or false, and a null name throws at hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class PresidiumTitleListDispatcher$project$component implements InjectPagingConstraint, InjectDispatcherMethodConstraint<PresidiumTitleListDispatcher>, AopRemoteConstraint {

    public PresidiumTitleListDispatcher$project$component() {}

    /**
     * For "function", the hash case falls into default, which builds a new PagingEntity on every
     * call with the key "QUERY_CEDU_PRESIDIUM_TITLE_LIST" and the values 0 and 20. Otherwise index
     * stays -1 and null is returned.
     */
    public PagingEntity getPagingEntity(String name) {
        PagingEntity value = null;
        byte index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
            default:
                if (index == 0) {
                    value = new PagingEntity("QUERY_CEDU_PRESIDIUM_TITLE_LIST", 0, 20);
                }
        }

        return value;
    }

    public String getValue(String name) {
        String value = "";
        byte index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
        }

        // Case 0 falls through, so default returns the key.
        switch(index) {
            case 0:
                value = "QUERY_CEDU_PRESIDIUM_TITLE_LIST";
            default:
                return value;
        }
    }

    public boolean getIntercept(String name) {
        byte index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
        }

        boolean intercept;
        switch(index) {
            case 0:
                intercept = true;
                break;
            default:
                intercept = false;
        }

        return intercept;
    }

    /**
     * Always false, whether or not the name matched.
     */
    public boolean getIgnoreError(String name) {
        byte index = -1;
        switch(name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
            default:
                return false;
        }
    }

    /**
     * Calls function, which passes its body to the remote aspect.
     */
    public void callDispatcherMethod(PresidiumTitleListDispatcher injectClass) {
        injectClass.function();
    }
}
