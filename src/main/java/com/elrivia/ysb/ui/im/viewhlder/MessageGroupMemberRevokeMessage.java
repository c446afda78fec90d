/*
 * Shows a notice that group members were revoked, made of the notice text plus a clickable revoke
 * label. The click handler picks one of three flows by counting how many stored members match the
 * notice's servIds. Two or more open RemoveMemberActivity with the list. Exactly one builds a
 * confirm dialog whose delete button fills state.data and calls revokeOneMember. None builds a
 * dialog that can only be dismissed. revokeOneMember hands a closure to DispatcherAspectWeave, and
 * that closure runs revokeOneMember_aroundBody0, which relies on the state, DAOs and friendVoList
 * that the click created.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsGroupConfirmRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.RemoveMemberDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutPassiveDispatcher;
import com.elrivia.ysb.ui.im.activity.RemoveMemberActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//群成员撤回的提示
public class MessageGroupMemberRevokeMessage extends BaseViewHolder {

    /**
     * Static description of the execution of revokeOneMember, set once during class initialisation
     * and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Has to run before any revokeOneMember call; otherwise makeJP would receive a null static
        // part.
        ajc$preClinit();
    }

    // join point of revokeOneMember for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageGroupMemberRevokeMessage.java", MessageGroupMemberRevokeMessage.class);
        // The modifier string "1" matches java.lang.reflect.Modifier.PUBLIC, and the parameter
        // list names a single CenterAlertDialog argument called dialog.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokeOneMember",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageGroupMemberRevokeMessage",
                        "com.elrivia.ysb.view.dialog.CenterAlertDialog", "dialog", "", "void"), 172);
    }

    private TextView contentView;
    /**
     * Replaced on every bind, so a click acts on the message most recently bound to this holder.
     */
    private MessageDetailsGroupConfirmRevokeVo confirmRevokeVo;
    /**
     * Replaced with a fresh State on each click, and later read by revokeOneMember_aroundBody0 to
     * publish the refresh flag.
     */
    State state;
    /**
     * Null until the first click, and insertConversation dereferences it, so that method depends
     * on a click having happened first.
     */
    private CommunicationDao communicationDao;
    private MedchatDao medchatDao;
    /**
     * Rebuilt on each click, and holds only the members whose stored record has a non-empty
     * servId.
     */
    private List<FriendVo> friendVoList;

    public MessageGroupMemberRevokeMessage(State state, View itemView) {
        super(state, itemView);
        this.state = state;
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, final IMAdapter imAdapter) {
        contentView = findViewById(R.id.tv_medchat_information_message);
        // The message content is JSON; its content, chatTeamId and servIds fields drive both the
        // display and the click handling.
        confirmRevokeVo = GsonUtil.gsonToBean(messageDetailsVo.content, MessageDetailsGroupConfirmRevokeVo.class);
        contentView.setText(confirmRevokeVo.content+" "+ContextHandler.currentActivity().getResources().getString(R.string.str_revoke));
        SpannableStringBuilder builder = new SpannableStringBuilder(contentView.getText().toString());
        // Only the trailing label is clickable. For example, content "Ann" with a two-character
        // label gives the text "Ann XY" of length 6, so the span covers indices 4 to 6.
        int startIndex = contentView.getText().length() - ContextHandler.currentActivity().getResources().getString(R.string.str_revoke).length();
        int endpot = contentView.getText().length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                state = new State<>(ContextHandler.current());
                communicationDao = new CommunicationDao();
                FluxHandler.stateCopy(this, communicationDao);
                medchatDao = new MedchatDao();
                FluxHandler.stateCopy(this, medchatDao);
                friendVoList = new ArrayList<FriendVo>();
                // If chatTeamId is empty or servIds is null or empty, the click does nothing.
                if (!TextUtils.isEmpty(confirmRevokeVo.chatTeamId) && confirmRevokeVo.servIds != null && confirmRevokeVo.servIds.size() > 0) {
                    for (String servId : confirmRevokeVo.servIds) {
                        // Each member is looked up under the key chatTeamId#servId. An entry that
                        // does not parse or has no servId is skipped, so with servIds [a, b] and
                        // only a stored, the list has size 1 and the single-member dialog is
                        // chosen.
                        FriendVo friendVo = GsonUtil.gsonToBean(SharedPreferenceUtil.getValue(confirmRevokeVo.chatTeamId + "#" + servId), FriendVo.class);
                        if (friendVo != null && !TextUtils.isEmpty(friendVo.getServId())) {
                            friendVoList.add(friendVo);
                        }
                    }
                    if (friendVoList.size() > 1) {//发送的群成员
                        state.post.put("chatTeamId", confirmRevokeVo.chatTeamId);
                        state.post.put("REVOKE_MEMBERS_TAG", friendVoList);
                        // The chat team id and the whole member list travel through state.post to
                        // the next activity.
                        ContextHandler.goForward(RemoveMemberActivity.class, state);
                    } else if (friendVoList.size() == 1) {//发送的群成员撤回
                        LayoutInflater layoutInflater = LayoutInflater.from(ContextHandler.currentActivity());
                        View view = layoutInflater.inflate(R.layout.dialog_revoke_detail_from_group, null);
                        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
                        TextView titleView = view.findViewById(R.id.tv_dialog_title);
                        // The title is formatted with the name of the single matched member.
                        titleView.setText(ContextHandler.getApplication().getResources().getString(R.string.str_remove_from_group,friendVoList.get(0).getServName()));
                        TextView deleteView = view.findViewById(R.id.tv_dialog_delete);
                        TextView cancelView = view.findViewById(R.id.tv_dialog_cancel);
                        deleteView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // These values are put into state.data before the call so that
                                // they are present when the dispatchers listed on revokeOneMember
                                // run.
                                state.data.put("chatTeamId", confirmRevokeVo.chatTeamId);
                                state.data.put(FieldContent.invitedServId, friendVoList.get(0).servId);
                                revokeOneMember(dialog);
                            }
                        });
                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {//群员员撤回
                        // No stored member matched, so the only action offered is closing the
                        // dialog.
                        LayoutInflater layoutInflater = LayoutInflater.from(ContextHandler.currentActivity());
                        View view = layoutInflater.inflate(R.layout.dialog_revoke_member_from_group, null);
                        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
                        TextView titleView = view.findViewById(R.id.tv_i_know);
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the label in a fixed colour with no underline and no shadow, instead of
                // the default link style.
                ds.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_007aff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the label is not added to the
        // clickable range.
        builder.setSpan(clickableSpan, startIndex, endpot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // ClickableSpan.onClick only fires when the TextView uses a movement method such as
        // LinkMovementMethod.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void itemStatus() {
    }

    /**
     * Runs the revoke body. It overwrites the stored member record with an empty value so the
     * member is no longer matched on later clicks, shows a toast, adds a prompt to the
     * conversation, and then raises a refresh flag on the state.
     */
    static final void revokeOneMember_aroundBody0(MessageGroupMemberRevokeMessage message, CenterAlertDialog dialog, JoinPoint point) {
        SharedPreferenceUtil.push(message.confirmRevokeVo.chatTeamId + "#" + message.friendVoList.get(0).servId, "");
        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_remove_member_success));
        // 聊天会话框插入一条提示
        if (ChatTeamShareData.findChatTeam(message.confirmRevokeVo.chatTeamId) != null && !ChatTeamShareData.findChatTeam(message.confirmRevokeVo.chatTeamId).isEffect) {
            message.insertConversation(IMContent.Prompt.PROMPT_3 + message.friendVoList.get(0).getServName() + IMContent.Prompt.PROMPT_4, ChatTeamShareData.findChatTeam(message.confirmRevokeVo.chatTeamId));
        }
        // The flag is set before update() so that listeners on the state see it.
        message.state.data.put("IM_REFRESH_IS_UPDATE", true);
        message.state.update();
    }

    @AopDispatcher({RemoveMemberDispatcher.class, MemberOutPassiveDispatcher.class})
    public void revokeOneMember(CenterAlertDialog dialog) {
        // This holder is both the executing object and the target, and dialog is the only
        // argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, dialog, point};
        // The closure's state array must keep the order holder, dialog, join point, because run
        // casts the elements by position.
        weave.aopMethodInvoke(new MessageGroupMemberRevokeMessage$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void insertConversation(String content, QueryChatAllListVo chatTeamVo) {
        // Exceptions anywhere in this block are caught and ignored, so revokeOneMember_aroundBody0
        // still reaches its state update.
        try {
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = chatTeamVo.chatTeamId;
            // A team with an empty type is stored as a CHAT conversation.
            communicationVo.chatType = TextUtils.isEmpty(chatTeamVo.chatTeamType) ? "CHAT" : chatTeamVo.chatTeamType;
            communicationVo.chatLastMsg = content;
            communicationVo.chatName = chatTeamVo.chatTeamName;
            // The same timestamp is reused below as the message's createDateTime, which keeps the
            // conversation entry and the message in step.
            communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
            communicationDao.refreshOneConversation(communicationVo, false);
            MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
            messageDetailsVo.chatId = communicationVo.chatId;
            // The prompt is recorded as coming from the logged-in user.
            messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
            messageDetailsVo.chatName = communicationVo.chatName;
            messageDetailsVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
            messageDetailsVo.sendState = -1;
            messageDetailsVo.chatType = communicationVo.chatType;
            messageDetailsVo.messageType = "MEDCHAT_INFORMATION";
            MessageDetailsTxtVo detailsTxtVo = new MessageDetailsTxtVo(content);
            // The prompt text is wrapped in a text message object and stored as JSON, matching the
            // JSON-in-content form that bindHolder parses for messages.
            messageDetailsVo.content = GsonUtil.gsonString(detailsTxtVo);
            medchatDao.operateMedchatDataTable(messageDetailsVo);
        } catch (Exception e) {
        }
    }
}
