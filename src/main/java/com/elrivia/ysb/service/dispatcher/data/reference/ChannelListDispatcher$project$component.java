/*
 * Wires and drives ChannelListDispatcher for the framework. autowired creates its ChannelDao and
 * runs FluxHandler.stateCopy on the dispatcher and the DAO, and callDispatcherMethod invokes
 * function(). callCustomRemoteErrorMethod routes a failure of QUERY_CHANNEL_LIST to the
 * dispatcher's error method. The getters describe "function" as intercepted, tied to
 * QUERY_CHANNEL_LIST, with errors not ignored. autowired has to run before the body of function or
 * before error, since both use channelDao.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChannelDao;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChannelListDispatcher$project$component implements InjectServiceConstraint<ChannelListDispatcher>, InjectDispatcherMethodConstraint<ChannelListDispatcher>, InjectRemoteErrorConstraint<ChannelListDispatcher>, AopRemoteConstraint {
    @Override
    public void autowired(ChannelListDispatcher target) {
        // Each call puts a fresh ChannelDao in place of any earlier one, and stateCopy is applied
        // right after, to the new DAO.
        target.channelDao = new ChannelDao();
        FluxHandler.stateCopy(target, target.channelDao);
    }

    @Override
    public void callDispatcherMethod(ChannelListDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ChannelListDispatcher target, String remote, Object remoteError) {
        boolean unmatched;
        // Only the exact remote name QUERY_CHANNEL_LIST reaches error; other names, including any
        // that share its hash, are silently ignored. A null remote throws NullPointerException.
        switch (remote.hashCode()) {
            case 518719665:
                unmatched = !remote.equals("QUERY_CHANNEL_LIST");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            // remoteError must be a BaseVo, otherwise the cast throws ClassCastException before
            // error runs.
            target.error((BaseVo) remoteError);
        }
    }

    @Override
    public String getValue(String function) {
        boolean unmatched;
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            // getValue("function") returns QUERY_CHANNEL_LIST, which is also the key
            // callCustomRemoteErrorMethod checks and the key error is annotated with; other names
            // return "".
            return "QUERY_CHANNEL_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String function) {
        boolean unmatched;
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        if (!unmatched) {
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String function) {
        boolean unmatched;
        switch (function.hashCode()) {
            case 1380938712:
                unmatched = !function.equals("function");
                break;
            default:
                unmatched = true;
                break;
        }
        // Returns false on both branches, so errors are not ignored for any name.
        if (!unmatched) {
            return false;
        }
        return false;
    }
}
