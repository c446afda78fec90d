/*
 * Framework wiring for GroupChatIsEffectDispatcher. It creates the four injected services and
 * copies the dispatcher's state into each one, and its hooks call before() and fun(). It also
 * answers per-method lookups for the remote aspect, where isEffect is the only mapped name.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/*
 描述：此文件是 GroupChatIsEffectDispatcher 的约束文件
 */
public class GroupChatIsEffectDispatcher$project$component implements InjectServiceConstraint<GroupChatIsEffectDispatcher>,
        InjectDispatcherMethodConstraint<GroupChatIsEffectDispatcher>,
        InjectDispatcherMethodBeforeConstraint<GroupChatIsEffectDispatcher>,
        AopRemoteConstraint {

    @Override
    public void autowired(GroupChatIsEffectDispatcher dispatcher) {
        // Each service is created and assigned to its field first, because the next line passes
        // that field to FluxHandler.stateCopy.
        dispatcher.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(dispatcher, dispatcher.imGroupChatManager);

        dispatcher.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.medchatDao);

        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);

        dispatcher.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.chatTeamDao);

    }

    @Override
    public void callDispatcherMethod(GroupChatIsEffectDispatcher dispatcher) {
        dispatcher.fun();
    }

    @Override
    public void callDispatcherMethodBefore(GroupChatIsEffectDispatcher dispatcher) {
        dispatcher.before();
    }

    @Override
    public String getValue(String methodName) {
        // isEffect maps to the TEAM_TAKE_EFFECT key, which matches its @AopRemote value. Any other
        // method name yields an empty string.
        switch (methodName) {
            case "isEffect":
                return "TEAM_TAKE_EFFECT";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only isEffect is intercepted; every other name returns false.
        switch (methodName) {
            case "isEffect":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Errors are never ignored, because both the isEffect case and the fallback return false.
        switch (methodName) {
            case "isEffect":
                return false;
        }
        return false;
    }
}
