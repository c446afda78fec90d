/*
 * Drives one member item in a presidium grid from the row's FriendVo and a shared State. bindView
 * reads state.data "OPE_KEY" and the row's inviteFlag ("1" to "4") to choose which icons show, the
 * name colour and the name text, then loads the avatar. clickHead and cancelInvite react to taps.
 * In edit mode a tap opens details or an invite tip; otherwise it asks whether to cancel an
 * unfinished invite. A confirmed cancel writes the target ids into state.data and calls one of two
 * dispatched cancel methods, chosen by whether the adapter has a self tag. changeName copies row
 * fields into state.post and opens ChangeNameActivity.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.InviteVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelInvite2PresidiumDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CancelInvite2RostrumDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.activity.ChangeNameActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;

@InjectLayout(R.layout.item_presidium_member)
public class PresidiumMemberAdapter {

    @InjectView(id = R.id.tv_name)
    TextView        tv_name;
    @InjectView(id = R.id.rl_update_name_root)
    RelativeLayout  rl_update_name_root;
    @InjectView(id = R.id.iv_identity)
    ImageView       iv_identity;
    @InjectAdapterClick(func = "cancelInvite")
    @InjectView(id = R.id.iv_delete_invite)
    ImageView       iv_delete_invite;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView      iv_head;
    @InjectView(id = R.id.iv_update_name)
    ImageView       iv_update_name;
    @InjectAdapterClick(func = "clickHead")
    @InjectView(id = R.id.rl_root_root)
    RelativeLayout  rl_root_root;
    /**
     * Every method dereferences state.data or state.post, so state must be set before bindView or
     * any click handler runs.
     */
    State           state;
    @InjectService
    GridViewDragViewOper    gridViewDragViewOper;
    @InjectService
    CommonInviteSendTipViewOper commonInviteSendTipViewOper;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // A missing OPE_KEY fails the equals check and takes the non-edit branch. In edit mode
        // both action icons are hidden and iv_identity shows a status badge for flags "2" to "4".
        if ("IS_EDIT".equals(state.data.get("OPE_KEY"))) {
            iv_delete_invite.setVisibility(View.INVISIBLE);
            iv_update_name.setVisibility(View.INVISIBLE);
            if ("1".equals(adapter.vo().inviteFlag)) {
                iv_identity.setVisibility(View.INVISIBLE);
            } else if ("2".equals(adapter.vo().inviteFlag)) {
                iv_identity.setVisibility(View.VISIBLE);
                iv_identity.setImageResource(R.drawable.ic_invite_confirm);
            } else if ("3".equals(adapter.vo().inviteFlag)) {
                iv_identity.setVisibility(View.VISIBLE);
                iv_identity.setImageResource(R.drawable.ic_not_auth);
            } else if ("4".equals(adapter.vo().inviteFlag)) {
                iv_identity.setVisibility(View.VISIBLE);
                iv_identity.setImageResource(R.drawable.ic_not_reg);
            }
            // In edit mode the name is grey whatever the flag.
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
        } else {
            // Outside edit mode the badge is always hidden. Flags "1" and "2" grey the name and
            // hide the rename icon; "3" and "4" use color_friend and show both icons. The delete
            // icon shows for every flag except "1".
            iv_identity.setVisibility(View.INVISIBLE);
            if ("1".equals(adapter.vo().inviteFlag)) {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
                iv_update_name.setVisibility(View.INVISIBLE);
                iv_delete_invite.setVisibility(View.INVISIBLE);
            } else if ("2".equals(adapter.vo().inviteFlag)) {
                iv_update_name.setVisibility(View.INVISIBLE);
                iv_delete_invite.setVisibility(View.VISIBLE);
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
            } else if ("3".equals(adapter.vo().inviteFlag)) {
                iv_update_name.setVisibility(View.VISIBLE);
                iv_delete_invite.setVisibility(View.VISIBLE);
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_friend));
            } else if ("4".equals(adapter.vo().inviteFlag)) {
                iv_update_name.setVisibility(View.VISIBLE);
                iv_delete_invite.setVisibility(View.VISIBLE);
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_friend));
            }
        }

        // The name falls back in order: servName, then the mobile's last six characters, then
        // empty text. For an 11-character mobile, substring(11 - 6) = substring(5) gives its last
        // six characters. A mobile of six characters or fewer gives empty text.
        if (!ImageLoader.isEmpty(adapter.vo().getServName())) {
            tv_name.setText(adapter.vo().getServName());
        } else {
            if (!ImageLoader.isEmpty(adapter.vo().getMobile()) && adapter.vo().getMobile().length() > 6) {
                tv_name.setText(adapter.vo().getMobile().substring(adapter.vo().getMobile().length() - 6));
            } else {
                tv_name.setText("");
            }
        }
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
    }

    /**
     * 修改姓名
     */
    public void changeName(RecyclerViewAdapter<FriendVo> adapter) {
        // Renaming acts only when OPE_KEY is IS_FINISH, and only for flags "3" and "4", since "1"
        // and "2" return here.
        if ("IS_FINISH".equals(state.data.get("OPE_KEY"))) {
            if ("1".equals(adapter.vo().inviteFlag) || "2".equals(adapter.vo().inviteFlag)) {
                return;
            }
            // The title id is removed when there is no tag, so a value left in state.post by an
            // earlier call is not passed on.
            if (adapter.getSelfTag() != null) {
                state.post.put(FieldContent.presidiumTitleId,adapter.getSelfTag());
            } else {
                state.post.remove(FieldContent.presidiumTitleId);
            }
            if ("2".equals(adapter.vo().inviteFlag)) {
                state.post.put("servId", adapter.vo().servId);
            } else if ("3".equals(adapter.vo().inviteFlag)) {
                state.post.put("servId", adapter.vo().servId);
                state.post.put("mobile", adapter.vo().mobile);
            } else if ("4".equals(adapter.vo().inviteFlag)) {
                // For flag "4" only the mobile is sent; servId is removed for the same reason.
                state.post.remove("servId");
                state.post.put("mobile", adapter.vo().mobile);
            }
            if (!ImageLoader.isEmpty(adapter.vo().getServName())) {
                state.post.put("servName", adapter.vo().getServName());
            } else {
                state.post.remove("servName");
            }
            // All post keys must be set before goForward hands state to ChangeNameActivity.
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            ContextHandler.goForward(ChangeNameActivity.class, state);
            // Android applies overridePendingTransition only when it is called right after the
            // activity start, so this line must follow goForward.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_end);
        }
    }

    public void clickHead(RecyclerViewAdapter<FriendVo> adapter) {
        // In edit mode flag "1" opens the member's personal details. Any other flag builds an
        // InviteVo from the row, eduId and the login name plus a title string, then shows the
        // invite tip dialog.
        if ("IS_EDIT".equals(state.data.get("OPE_KEY"))) {
            if ("1".equals(adapter.vo().inviteFlag)) {
                gridViewDragViewOper.goPersonalDetailActivity(adapter);
            } else {
                //邀请未完成，弹出邀请提示
                InviteVo inviteVo = new InviteVo(adapter.vo().servName, adapter.vo().mobile, adapter.vo().servId, "C_EDU",
                        (String) state.data.get(FieldContent.eduId), ServShareData.loginInfoVo().servName
                        + ContextHandler.currentActivity().getResources().getString(R.string.str_invite_wechat_title)
                        , ContextHandler.currentActivity().getResources().getString(R.string.str_no_end_of_the_platform));
                String eduIconUrl= state.data.get(FieldContent.eduIcon).toString();
                // With an icon URL the dialog is shown only inside the bitmap callback, after
                // shareRightIcon is set. With an empty URL it is shown at once without that icon.
                if(!TextUtils.isEmpty(eduIconUrl)){
                    ImageLoader.loadHeader(eduIconUrl).getBitmap(shareRightIcon -> {
                        inviteVo.shareRightIcon=shareRightIcon;
                        commonInviteSendTipViewOper.showTipDialog(ContextHandler.currentActivity(), inviteVo, null);
                    });
                }else{
                    commonInviteSendTipViewOper.showTipDialog(ContextHandler.currentActivity(), inviteVo, null);
                }

            }
        } else {
            // Outside edit mode, tapping a row with flag "1" does nothing; any other flag starts
            // the cancel dialog.
            if (!"1".equals(adapter.vo().inviteFlag)) {
                cancelInvite(adapter);
            }
        }
    }

    public void cancelInvite(RecyclerViewAdapter<FriendVo> adapter) {

        // The dialog layout is inflated with no parent and wrapped in SelectContactsAlertDialog.
        View dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_cancel_invite, null);
        SelectContactsAlertDialog dialog = new SelectContactsAlertDialog(ContextHandler.currentActivity(), dialogView);
        // Cancel only dismisses the dialog; state is left untouched.
        dialogView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, flags "2" and "3" put servId. Flag "4" removes servId and puts
                // mobile instead, so the cancel request is keyed by phone number.
                if ("2".equals(adapter.vo().inviteFlag)) {
                    state.data.put("servId", adapter.vo().servId);
                } else if ("3".equals(adapter.vo().inviteFlag)) {
                    state.data.put("servId", adapter.vo().servId);
                } else if ("4".equals(adapter.vo().inviteFlag)) {
                    state.data.remove("servId");
                    state.data.put("mobile", adapter.vo().mobile);
                }
                // A non-null self tag marks a presidium seat, so its title id is stored and the
                // presidium cancel runs. Without a tag the title id is removed and the rostrum
                // cancel runs.
                if (adapter.getSelfTag() != null) {
                    state.data.put(FieldContent.presidiumTitleId, adapter.getSelfTag());
                    cancelPresidiumInvite(dialog);
                } else {
                    state.data.remove(FieldContent.presidiumTitleId);
                    cancelRostrumInvite(dialog);
                }
            }
        });
    }


    /**
     * Runs with the servId, mobile and title id that cancelInvite wrote into state.data. It sets
     * IS_CHANGE, asks LifecycleHandler to refresh state.target, and dismisses the dialog last.
     */
    @AopDispatcher(CancelInvite2RostrumDispatcher.class)
    public void cancelRostrumInvite(SelectContactsAlertDialog dialog) {
        state.data.put("IS_CHANGE", true);
        LifecycleHandler.processRefresh(state.target);
        dialog.dismiss();
    }
    /**
     * Same steps as cancelRostrumInvite, under CancelInvite2PresidiumDispatcher; reached only when
     * the adapter has a self tag.
     */
    @AopDispatcher(CancelInvite2PresidiumDispatcher.class)
    public void cancelPresidiumInvite(SelectContactsAlertDialog dialog) {
        state.data.put("IS_CHANGE", true);
        LifecycleHandler.processRefresh(state.target);
        dialog.dismiss();
    }
}
