/*
 * Gives the framework direct calls into GuestInvitedDispatcher. callDispatcherMethod runs fun,
 * getValue maps "fun" to remote key "MT09_GUEST_INVITE", and getIntercept marks that name as
 * intercepted. No service is injected and no remote-error hook exists, so a failed call has no
 * custom handler here.
 */
package com.elrivia.ysb.service.dispatcher.data.meet;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class GuestInvitedDispatcher$project$component implements InjectDispatcherMethodConstraint<GuestInvitedDispatcher>,AopRemoteConstraint{@Override public void callDispatcherMethod(GuestInvitedDispatcher target) {
        target.fun();
        }@Override public String getValue(String key) {
        char c=65535;
        switch (key.hashCode()) {
        case 101759:
        if (key.equals("fun")) {
        c=0;
        }
        break;
        }
        switch (c) {
        case 0:
        return "MT09_GUEST_INVITE";
        default:
        return "";
        }
        }@Override public boolean getIntercept(String key) {
        char c=65535;
        switch (key.hashCode()) {
        case 101759:
        if (key.equals("fun")) {
        c=0;
        }
        break;
        }
        switch (c) {
        case 0:
        return true;
        default:
        return false;
        }
        }@Override public boolean getIgnoreError(String key) {
        // The match is never read, because the second switch has only a default. The result is
        // false for every key.
        char c=65535;
        switch (key.hashCode()) {
        case 101759:if (key.equals("fun")) {
        c=0;
        }break;
        }
        switch (c) {
        default:
        return false;
        }
        }}
