/*
 * Offers a bottom sheet of four invite channels, records the chosen channel in the shared State
 * and sends the invite through it. showTipDialog stores the activity, invite and listener, copies
 * the invite's identifiers into state.data, and opens the sheet. clickItem maps the tapped index
 * to an operChannel code and calls getContent, which carries
 * @AopDispatcher(FriendInviteDispatcher.class). getContent reads the "INVITE_OPER" result from
 * State for the message text, then toasts for the in-app channel or opens SMS, e-mail or WeChat
 * sharing. The public state field must be set before showTipDialog, and changeTip must be called
 * before it to change the title.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.CommonBottomDialogVo;
import com.elrivia.ysb.model.vo.InviteOperVo;
import com.elrivia.ysb.model.vo.InviteVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.FriendInviteDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.view.popupwindow.CommonBottomDialog;

import java.util.ArrayList;

/**
 * @className: CommonInviteSendTipViewOper
 * @description: 分享提示
 */
public class CommonInviteSendTipViewOper {
    public State state;
    private Activity activity;
    private InviteVo inviteVo;
    private InviteOperVo inviteOperVo;
    private CommonBottomDialog commonBottomDialog;
    private IInviteSuccessListener listener;//分享成功监听
    /**
     * Title string resource for the sheet, read when show builds the dialog, so changeTip only
     * affects sheets opened afterwards.
     */
    private int titleContent = R.string.str_message_send_tip;

    /**
     * @param activity
     * @param inviteSendVo
     * @param successListener
     */
    public void showTipDialog(Activity activity, InviteVo inviteSendVo, IInviteSuccessListener successListener) {
        this.activity = activity;
        this.inviteVo = inviteSendVo;
        this.listener = successListener;
        // A null invite returns before touching state or opening the sheet, though the activity
        // and listener have already been stored.
        if(inviteVo == null){
            return;
        }
        // Placed in state.data before the sheet opens, so they are present when getContent runs.
        state.data.put("servId", inviteSendVo.servId);
        state.data.put("mobile", inviteSendVo.mobile);
        state.data.put(FieldContent.operType, inviteSendVo.operType);
        state.data.put("extId", inviteSendVo.extId);
        show();
    }

    private void show() {
        ArrayList<CommonBottomDialogVo> dialogList = new ArrayList<>();
        // the channels in the order clickItem reads them: 0 system message, 1 SMS, 2 e-mail, 3 WeChat
        dialogList.add(new CommonBottomDialogVo(R.string.str_medchat, R.drawable.img_medchat_share, false));
        dialogList.add(new CommonBottomDialogVo(R.string.str_invite_channel_sms, R.drawable.ic_phone, false));
        dialogList.add(new CommonBottomDialogVo(R.string.str_invite_channel_email, R.drawable.ic_share, false));
        dialogList.add(new CommonBottomDialogVo(R.string.str_wechat, R.drawable.btn_wechat, false));
        String beExtraPeople = "";
        if (TextUtils.isEmpty(inviteVo.inviteName)) {
            if (!TextUtils.isEmpty(inviteVo.mobile) && inviteVo.mobile.length() > 6) {
                beExtraPeople = inviteVo.mobile.substring(5);
            } else {
                beExtraPeople = inviteVo.mobile;
            }
        } else {
            if (!TextUtils.isEmpty(inviteVo.inviteName) && inviteVo.inviteName.length() > 6) {
                beExtraPeople = inviteVo.inviteName.substring(5) + "...";
            } else {
                beExtraPeople = inviteVo.inviteName;
            }
        }
        // The item index passed to clickItem follows the order of dialogList.
        commonBottomDialog = new CommonBottomDialog(activity, activity.getString(titleContent), dialogList, new CommonBottomDialog.OnClickItemListener() {
            @Override
            public void clickItem(View v, int index, boolean isSelect) {
                // Indexes 0 to 3 map to channel codes. Any other index leaves operChannel
                // unchanged but still calls getContent.
                if (index == 0) {
                    state.data.put(FieldContent.operChannel, "SYS_MESSAGE");
                }
                if (index == 1) {
                    state.data.put(FieldContent.operChannel, "MOBILE_MESSAGE");
                }
                if (index == 2) {
                    state.data.put(FieldContent.operChannel, "EMAIL");
                }
                if (index == 3) {
                    state.data.put(FieldContent.operChannel, "WECHAT");
                }
                getContent(index);
            }
        });
        commonBottomDialog.show();
    }

    @AopDispatcher(FriendInviteDispatcher.class)
    private void getContent(int index) {
        // The listener fires as soon as a channel is picked, before any message is sent or any app
        // is opened.
        if (listener != null) {
            listener.inviteSuccess();
        }
        // Stored in a field so share2WeChat can read its content.
        inviteOperVo = (InviteOperVo) state.getOperationData("INVITE_OPER").object();
        if (index == 0) {
            ToastUtil.showToast(activity.getResources().getString(R.string.str_invitation_friend_message));
        }
        if (index == 1) {
            Intent sms = new Intent();
            sms.setAction(android.content.Intent.ACTION_SENDTO);
            // Uses the invitee's mobile as the recipient. When the mobile is empty the URI is just
            // "smsto:", and the body is prefilled with the invite content.
            sms.setData(Uri.parse("smsto:" + (TextUtils.isEmpty(inviteVo.mobile) ? "" : inviteVo.mobile)));
            sms.putExtra("sms_body", inviteOperVo.content);
            activity.startActivity(sms);
        }
        if (index == 2) {
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // No recipient address and an empty subject; only the body carries the invite content.
            email.setData(Uri.parse("mailto:"));
            email.putExtra(Intent.EXTRA_SUBJECT, "");
            email.putExtra(Intent.EXTRA_TEXT, inviteOperVo.content);
            activity.startActivity(email);
        }
        if (index == 3) {
            // WeChat also sets forwordType to "18" and overwrites the extId that showTipDialog
            // stored with "N".
            state.data.put(FieldContent.forwordType, "18");
            state.data.put("extId", "N");
            share2WeChat(inviteVo.wechatTitle, inviteVo.wechatContent, inviteVo.shareRightIcon);
        }
        // The sheet is dismissed after every channel, including the in-app message toast.
        if (commonBottomDialog != null) {
            commonBottomDialog.dismiss();
        }
    }

    public void changeTip(int titleContent) {
        this.titleContent = titleContent;
    }

    public interface IInviteSuccessListener {
        void inviteSuccess();
    }

    private void share2WeChat(String title, String content,Bitmap bitmap) {
        // Nothing is shared until the INVITE_OPER result has been read. The invite's WeChat title,
        // text and icon are passed together with that result's content.
        if (inviteOperVo != null) {
            WXShareUtils.shareLink(title, content, bitmap, inviteOperVo.content, 0, false);
        }
    }

}
