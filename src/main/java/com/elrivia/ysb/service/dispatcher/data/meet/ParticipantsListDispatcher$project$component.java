/*
 * Gives the framework direct calls into ParticipantsListDispatcher. callDispatcherMethod runs fun,
 * getValue maps "fun" to remote key "MT06_PARTICIPANTS_LIST", and getIntercept reports that name
 * as intercepted. Other names get the empty string or false. There is no service injection and no
 * remote-error hook.
 */
package com.elrivia.ysb.service.dispatcher.data.meet;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ParticipantsListDispatcher$project$component implements InjectDispatcherMethodConstraint<ParticipantsListDispatcher>,AopRemoteConstraint{@Override public void callDispatcherMethod(ParticipantsListDispatcher target) {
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
        return "MT06_PARTICIPANTS_LIST";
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
        // c is set but never read. With only a default branch left, every key, "fun" included,
        // returns false.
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
