/*
 * Answers name-keyed questions about OfflineMeetingTicketListDispatcher's methods: which remote
 * key a method maps to, whether it is intercepted and whether its errors are ignored. It also
 * calls function on a given instance. Each lookup first switches on the name's hash and then
 * confirms with equals, so an unknown name keeps index -1 and gets the default answer. A null name
 * throws NullPointerException at hashCode.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class OfflineMeetingTicketListDispatcher$project$component implements InjectDispatcherMethodConstraint<OfflineMeetingTicketListDispatcher>, AopRemoteConstraint {


    public OfflineMeetingTicketListDispatcher$project$component() {}

    /**
     * Both "function" and "errorFunction" map to the same key; any other name returns the empty
     * string.
     */
    public String getValue(String name) {
        String value = "";
        byte index = -1;
        switch(name.hashCode()) {
            case 488645120:
                if (name.equals("errorFunction")) {
                    index = 1;
                }
                break;
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
        }

        switch(index) {
            case 0:
                value = "QUERY_EDU_OFFLINE_MEETING_TICKET_LIST";
                break;
            case 1:
                value = "QUERY_EDU_OFFLINE_MEETING_TICKET_LIST";
        }

        return value;
    }

    public boolean getIntercept(String name) {
        byte index = -1;
        switch(name.hashCode()) {
            case 488645120:
                if (name.equals("errorFunction")) {
                    index = 1;
                }
                break;
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
        }

        boolean intercept;
        switch(index) {
            case 0:
            case 1:
                intercept = true;
                break;
            default:
                intercept = false;
        }

        return intercept;
    }

    /**
     * Always false: the lookup sets index, but the only branch is default.
     */
    public boolean getIgnoreError(String name) {
        byte index = -1;
        switch(name.hashCode()) {
            case 488645120:
                if (name.equals("errorFunction")) {
                    index = 1;
                }
                break;
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
        }

        switch(index) {
            default:
                return false;
        }
    }

    /**
     * Calls function, which in turn hands its body to the remote aspect.
     */
    public void callDispatcherMethod(OfflineMeetingTicketListDispatcher injectClass) {
        injectClass.function();
    }
}
