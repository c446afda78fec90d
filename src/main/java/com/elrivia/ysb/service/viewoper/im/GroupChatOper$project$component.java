/*
 * Connects GroupChatOper to the framework's injection and remote-call contracts. autowired gives
 * the operator fresh DAO instances, passing each along with the operator to FluxHandler.stateCopy.
 * The remaining methods answer lookups by plain string: getIntercept and getValue take a method
 * name and say whether it is a remote method and which operation key it uses, getIgnoreError says
 * whether its failure is ignored, and callCustomRemoteErrorMethod takes a failed key and calls the
 * matching error handler. The names and keys are compared literally, so they must match the
 * @AopRemote and @InjectRemoteError values on GroupChatOper.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * template of service' view operation
 *
 */
public class GroupChatOper$project$component implements InjectServiceConstraint<GroupChatOper>, InjectRemoteErrorConstraint<GroupChatOper>, AopRemoteConstraint {
    /**
     * Each DAO is assigned to its field before stateCopy is called on it; insertConversation
     * writes through communicationDao and medchatDao, so it records nothing until this has run.
     */
    @Override
    public void autowired(GroupChatOper target) {
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        target.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(target, target.chatTeamMemberDao);
    }

    /**
     * InjectRemoteError(CREATE_CHAT_GROUP)
     * InjectRemoteError(ADD_CHAT_GROUP_SERV)
     * InjectRemoteError(ADD_CEDU_ROSTRUM_SERV)
     * InjectRemoteError(ADD_DEDU_ROSTRUM_SERV)
     */
    @Override
    public void callCustomRemoteErrorMethod(GroupChatOper target, String t, Object result) {
        // Example: t = "ADD_CEDU_ROSTRUM_SERV" calls addCeduRostrumMemberErr with result cast to
        // BaseVo. A key that is not listed matches no case, so no handler runs. The cast requires
        // result to be a BaseVo.
        switch (t) {
            case "CREATE_CHAT_GROUP":
                target.createGroupError((BaseVo) result);
                break;
            case "ADD_CHAT_GROUP_SERV":
                target.errorAddGroupMember((BaseVo) result);
                break;
            case "ADD_CEDU_ROSTRUM_SERV":
                target.addCeduRostrumMemberErr((BaseVo) result);
                break;
            case "ADD_DEDU_ROSTRUM_SERV":
                target.addDeduRostrumMemberErr((BaseVo) result);
                break;
        }
    }

    /**
     * AopRemote(CREATE_CHAT_GROUP)
     * AopRemote(ADD_CHAT_GROUP_SERV)
     * AopRemote(ADD_CEDU_ROSTRUM_SERV)
     * AopRemote(ADD_DEDU_ROSTRUM_SERV)
     */
    @Override
    public String getValue(String t) {
        String value = "";
        // Example: "addGroupChatMember" gives "ADD_CHAT_GROUP_SERV"; any other name, including the
        // dispatcher methods such as queryGroupConfig, keeps the empty string set above.
        switch (t) {
            case "createOneGroup":
                value = "CREATE_CHAT_GROUP";
                break;
            case "addGroupChatMember":
                value = "ADD_CHAT_GROUP_SERV";
                break;
            case "addCeduRostrumMember":
                value = "ADD_CEDU_ROSTRUM_SERV";
                break;
            case "addDeduRostrumMember":
                value = "ADD_DEDU_ROSTRUM_SERV";
                break;
        }
        return value;
    }

    /**
     * AopRemote(CREATE_CHAT_GROUP)
     * AopRemote(ADD_CHAT_GROUP_SERV)
     * AopRemote(ADD_CEDU_ROSTRUM_SERV)
     * AopRemote(ADD_DEDU_ROSTRUM_SERV)
     */
    @Override
    public boolean getIntercept(String t) {
        boolean intercept = false;
        // True only for the four methods marked @AopRemote; the shared case body means adding a
        // remote method needs one more case label here.
        switch (t) {
            case "createOneGroup":
            case "addGroupChatMember":
            case "addCeduRostrumMember":
            case "addDeduRostrumMember":
                intercept = true;
                break;
        }
        return intercept;
    }

    /**
     * AopRemote(CREATE_CHAT_GROUP)
     * AopRemote(ADD_CHAT_GROUP_SERV)
     * AopRemote(ADD_CEDU_ROSTRUM_SERV)
     * AopRemote(ADD_DEDU_ROSTRUM_SERV)
     */
    @Override
    public boolean getIgnoreError(String t) {
        boolean ignore = false;
        // The switch has no cases, so every name returns false and no remote failure is ignored.
        switch (t) {
        }
        return ignore;
    }
}
