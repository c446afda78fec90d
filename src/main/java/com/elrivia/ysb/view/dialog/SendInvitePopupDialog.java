/*
 * Shows a popup that asks for an invitation reason and, on send, makes a remote add-group-member
 * call through the AOP remote aspect. onClick runs the click hook, stores the reason only for the
 * send button, and then dismisses for either button. addGroupMember packs the dialog and a join
 * point into an AddGroupMemberClosure and hands it to RemoteAspectWeave. Through that closure,
 * addGroupMemberBody posts a prompt naming the removed friends into the group conversation and
 * then finishes the current activity.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendInvitePopupDialog extends Dialog implements View.OnClickListener {

    // join point metadata for the click hook and the remote call
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart addGroupMemberStaticPart = null;

    private View rootView;
    /**
     * The caller's State. Its target is cast to SelectContactsForLaunchGroupActivity, and its data
     * map receives the invitation reason.
     */
    private State state;

    private Activity context;
    private EditText etInviteReason;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendInvitePopupDialog.java", SendInvitePopupDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.SendInvitePopupDialog",
                        "android.view.View", "v", "", "void"), 61);
        // Join point metadata for addGroupMember, used to build the JoinPoint that the remote
        // aspect receives.
        addGroupMemberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "addGroupMember", "com.elrivia.ysb.view.dialog.SendInvitePopupDialog", "", "",
                        "", "void"), 77);
    }

    public SendInvitePopupDialog(@NonNull Activity context, State state) {
        super(context);
        this.context = context;
        this.state = state;
        initView();

    }

    private void initView() {
        rootView = View.inflate(context, R.layout.popup_send_invite, null);
        if (null != rootView) {
            TextView invite_cancel = (TextView) rootView.findViewById(R.id.tv_invite_cancel);
            invite_cancel.setOnClickListener(this);

            TextView invite_send = (TextView) rootView.findViewById(R.id.tv_invite_send);
            invite_send.setOnClickListener(this);

            etInviteReason = (EditText) rootView.findViewById(R.id.et_invite_reason);
        }
        setContentView(rootView);
        setCanceledOnTouchOutside(true);  //弹出框外围是否可以点击
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        if (v.getId() == R.id.tv_invite_send) {
            // The reason goes into the shared data map under invitedDesc before addGroupMember
            // runs.
            state.data.put(FieldContent.invitedDesc, etInviteReason.getText().toString());
            addGroupMember();
        }
        // Runs for both cancel and send.
        dismiss();
    }

    // body run by the remote aspect after the request
    static final void addGroupMemberBody(SendInvitePopupDialog dialog, JoinPoint point) {
        // The prompt is inserted first, and then ContextHandler.finish closes the current
        // activity.
        dialog.filterSingleDelFriend();
        ContextHandler.finish();
    }

    @AopRemote("ADD_CHAT_GROUP_SERV")
    void addGroupMember() {
        JoinPoint point = Factory.makeJP(addGroupMemberStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match AddGroupMemberClosure.run, which reads the dialog from index
        // 0 and the join point from index 1.
        weave.aopMethodInvoke(new AddGroupMemberClosure(args).linkClosureAndJoinPoint(69648));
    }

    void filterSingleDelFriend() {
        try {
            // If state.target is not that activity type, or the list is null, the exception is
            // caught and no prompt is written.
            List singleDelFriendVoList = ((SelectContactsForLaunchGroupActivity) state.target).singleDelFriendVoList;
            // A prompt is written only for a non-empty list: PROMPT_5, then the joined names, then
            // PROMPT_6, inserted with false.
            if (singleDelFriendVoList.size() > 0) {
                ((SelectContactsForLaunchGroupActivity) state.target).groupChatOper.
                        insertConversation(IMContent.Prompt.PROMPT_5
                                        + GroupInfoOper.assembleCommonName(singleDelFriendVoList)
                                        + IMContent.Prompt.PROMPT_6
                                , false);
            }
        } catch (Exception o_O) {

        } finally {
            // Runs whether or not the prompt succeeded, even though onClick may already have
            // dismissed the dialog.
            dismiss();
        }
    }
}
