/*
 * Lets the user remove members from a chat team. The member list comes from the incoming state and
 * is shown in a vertical recycler, and each row's remove button opens a confirm dialog. Confirming
 * routes removeMember through the dispatcher aspect. The body clears a stored preference for the
 * member, may record a system prompt in the conversation, and then either reloads the list or,
 * once it is empty, responds with a refresh flag. Leaving by back posts the same flag.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.RemoveMemberDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutPassiveDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.RemoveMemberAdapter;
import com.elrivia.ysb.ui.im.bundle.RemoveMemberViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_remove_member)
public class RemoveMemberActivity extends BaseActivity {
    //removeMember 的切面连接点
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;

    State state;
    ViewBundle<RemoveMemberViewBundle> viewBundle;
    /**
     * The members on screen; removeMember edits this list in place and reloads the adapter from
     * it, so list indices must match adapter positions.
     */
    private List<FriendVo> list;

    /**
     * Shared by all instances; pretty printing and disabled HTML escaping decide the JSON format
     * of the stored prompt content.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Builds the static join point for removeMember(int) once at class load, and removeMember uses
     * it on every call.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RemoveMemberActivity.java", RemoveMemberActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "removeMember", "com.elrivia.ysb.ui.im.activity.RemoveMemberActivity", "int",
                "position", "", "void"), 133);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Runs before render, which hands this list to the adapter. The generic cast is unchecked,
        // so a wrong element type only fails later when an element is used.
        list = (List<FriendVo>) state.data.get("REVOKE_MEMBERS_TAG");
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Flags that the IM view should refresh, then hands the state back through ContextHandler.
        state.post.put("IM_REFRESH_IS_UPDATE", true);
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Lays the list out vertically with RemoveMemberAdapter; removeMember later fetches this
        // same adapter from the recycler to reload it.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().refresh_layout, RemoveMemberAdapter.class, list);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_remove)
    void removeMemberClick(RecyclerViewAdapter adapter) {
        // The adapter's current item is the clicked member. Its servId is stored under
        // invitedServId before confirmation, so it stays in state even if the user cancels.
        final FriendVo vo = (FriendVo) adapter.vo();
        final RecyclerViewAdapter finalAdapter = adapter;
        state.data.put(FieldContent.invitedServId, vo.servId);
        // The dialog view is inflated without a parent, and its title is filled by formatting the
        // member's name into str_remove_from_group.
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_revoke_detail_from_group, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_remove_from_group,vo.getServName()));
        TextView delete = (TextView) view.findViewById(R.id.tv_dialog_delete);
        TextView cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        delete.setOnClickListener(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0 = null;

            {
                ajc$preClinit();
            }

            private void ajc$preClinit() {
                Factory factory;
                ajc$tjp_0 = (factory = new Factory("RemoveMemberActivity.java", getClass()))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.im.activity.RemoveMemberActivity$1",
                        "android.view.View", "v", "", "void"), 113);
            }

            @Override
            public void onClick(View v) {
                // The hook aspect runs before the removal. The position is read from the adapter
                // when delete is clicked, not when the dialog opens.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                removeMember(finalAdapter.position);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0 = null;

            {
                ajc$preClinit();
            }

            private void ajc$preClinit() {
                Factory factory;
                ajc$tjp_0 = (factory = new Factory("RemoveMemberActivity.java", getClass()))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.im.activity.RemoveMemberActivity$2",
                        "android.view.View", "v", "", "void"), 121);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Cancel only dismisses the dialog; the invitedServId entry written earlier is
                // left in state.
                dialog.dismiss();
            }
        });
    }

    /**
     * The body of removeMember, run by the closure, with the activity passed in explicitly.
     * Example: with 3 members, removing position 1 leaves 2, so the adapter reloads. With 1
     * member, removing position 0 empties the list and the refresh flag is posted.
     */
    static final void removeMember_aroundBody0(RemoveMemberActivity activity, int position, JoinPoint point) {
        String chatTeamId = (String) activity.state.data.get("chatTeamId");
        // Sets the preference keyed chatTeamId#servId to an empty string. This must read the
        // member before list.remove below shifts the indices.
        SharedPreferenceUtil.push(chatTeamId+"#"+activity.list.get(position).servId, "");
        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_remove_member_success));
        // The prompt is written only when the team is found and its isEffect is false. Its text is
        // PROMPT_3, then the member name, then PROMPT_4.
        if (ChatTeamShareData.findChatTeam(chatTeamId) != null && !ChatTeamShareData.findChatTeam(chatTeamId).isEffect) {
            activity.insertConversation(IMContent.Prompt.PROMPT_3+activity.list.get(position).getServName()+IMContent.Prompt.PROMPT_4,chatTeamId);
        }
        activity.list.remove(position);
        // A non-empty list is reloaded into the existing adapter. An empty list responds the same
        // way back does, with the refresh flag set.
        if (activity.list.size()>0) {
            ((RecyclerViewAdapter) activity.viewBundle.getThis().refresh_layout.recyclerView.getAdapter()).load(activity.list);
        } else {
            activity.state.post.put("IM_REFRESH_IS_UPDATE", true);
            ContextHandler.response(activity.state);
        }
    }

    @AopDispatcher({RemoveMemberDispatcher.class, MemberOutPassiveDispatcher.class})
    void removeMember(final int position) {
        // Packs the activity, the boxed position and the join point into a closure for the
        // dispatcher aspect. The body in removeMember_aroundBody0 is reached only through the
        // closure's run, not called directly here.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(position), point};
        weave.aopMethodInvoke(new RemoveMemberActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void insertConversation(String msg, String chatId) {
        // A missing team makes queryChatTeamVo null, which throws inside the try. The empty catch
        // swallows that and any DAO failure, so the method returns without a trace.
        QueryChatAllListVo queryChatTeamVo = ChatTeamShareData.findChatTeam(chatId);
        try {
            //维护通讯录列表
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = queryChatTeamVo.chatTeamId;
            // A null or empty team type falls back to CHAT.
            communicationVo.chatType = TextUtils.isEmpty(queryChatTeamVo.chatTeamType) ? "CHAT" : queryChatTeamVo.chatTeamType;
            communicationVo.chatLastMsg = msg;
            communicationVo.chatName = queryChatTeamVo.chatTeamName;
            // One timestamp serves both records: the message's createDateTime is this same value
            // turned into a string.
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            // The conversation row is refreshed first; if that throws, the message below is never
            // stored.
            communicationDao.refreshOneConversation(communicationVo, false);
            MessageDetailsVo newMessageDetailsVo = new MessageDetailsVo();
            newMessageDetailsVo.chatId = communicationVo.chatId;
            // The prompt message is attributed to the logged-in user's servId.
            newMessageDetailsVo.servId = ServShareData.loginInfoVo().servId;
            newMessageDetailsVo.chatName = communicationVo.chatName;
            newMessageDetailsVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
            newMessageDetailsVo.sendState = -1;
            newMessageDetailsVo.chatType = communicationVo.chatType;
            newMessageDetailsVo.messageType = "MEDCHAT_INFORMATION";
            // The content is the prompt wrapped in MessageDetailsTxtVo and serialized by the
            // shared Gson.
            newMessageDetailsVo.content = gson.toJson(new MessageDetailsTxtVo(msg));
            medchatDao.operateMedchatDataTable(newMessageDetailsVo);
        } catch (Exception e) {

        }
    }
}
