/*
 * Renders a chat card for an education invitation and routes a tap either to an authorisation
 * prompt or to one of two education screens. bindHolder looks up the views, decodes the content
 * JSON, and re-parses its custom payload as an invitation value. The invitation's eduType chooses
 * the background colour and the icon loading. The remaining fields are copied onto text and image
 * views. The invitation is kept in a field because onItemClick reads its id and type, so a tap
 * needs a prior bind. No send-state indicators are shown.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.EducationInviteMessageVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageEduInvitationMessage extends BaseViewHolder {

    private RoundedImageView eduBg, eduIcon, eduAvatar;
    private TextView eduContent, eduText, eduNickName, eduData, eduMainDesc;
    IMMessageContentVo imMessageContentVo;
    /**
     * Set by bindHolder; onItemClick reads eduId and eduType from it.
     */
    EducationInviteMessageVo inviteMessageVo;

    public MessageEduInvitationMessage(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter adapter) {
        eduBg = (RoundedImageView) findViewById(R.id.chat_edu_invitation_edu_bg);
        // The eduIcon field is bound to the chat_edu_invitation_edu_avatar view and eduAvatar to
        // chat_edu_invitation_avatar.
        eduIcon = (RoundedImageView) findViewById(R.id.chat_edu_invitation_edu_avatar);
        eduContent = (TextView) findViewById(R.id.chat_edu_invitation_edu_content);
        eduText = (TextView) findViewById(R.id.chat_edu_invitation_edu_text);
        eduNickName = (TextView) findViewById(R.id.chat_edu_invitation_nickname);
        eduAvatar = (RoundedImageView) findViewById(R.id.chat_edu_invitation_avatar);
        eduData = (TextView) findViewById(R.id.chat_edu_invitation_data);
        eduMainDesc = (TextView) findViewById(R.id.chat_edu_invitation_main_desc);
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // custom is re-serialised and parsed as EducationInviteMessageVo.
        inviteMessageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), EducationInviteMessageVo.class);
        // Each of the four known types sets its own background colour and loads the edu icon. An
        // unknown type sets neither, so both views keep whatever they showed before. A null
        // eduType makes the string switch throw NullPointerException.
        switch (inviteMessageVo.getEduType()) {
            case "SPEECH":
                eduBg.setImageResource(R.color.color_1188c0);
                ImageLoader.loadHeader(inviteMessageVo.getEduIcon()).into(eduIcon);
                break;
            case "SUB":
                eduBg.setImageResource(R.color.color_4f72a2);
                ImageLoader.loadHeader(inviteMessageVo.getEduIcon()).into(eduIcon);
                break;
            case "D_EDU":
                eduBg.setImageResource(R.color.color_686f79);
                // Only D_EDU has a placeholder and error image, so its icon slot is never blank
                // while loading or on failure.
                ImageLoader.loadHeader(inviteMessageVo.getEduIcon()).placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).into(eduIcon);
                break;
            case "COMM":
                eduBg.setImageResource(R.color.color_128a64);
                ImageLoader.loadHeader(inviteMessageVo.getEduIcon()).into(eduIcon);
                break;
        }
        ImageLoader.loadHeader(inviteMessageVo.getServIcon()).into(eduAvatar);
        eduNickName.setText(inviteMessageVo.getServName());
        eduText.setText(inviteMessageVo.getEduName());
        eduMainDesc.setText(inviteMessageVo.getMainDesc());
        eduContent.setText(inviteMessageVo.getEduTitle());
        // createDatetime is formatted by DateUtil, with the "yyyy-MM-dd HH:mm:ss" pattern passed
        // alongside it.
        eduData.setText(DateUtil.formatTimeForWeChatMomentsString(inviteMessageVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Left empty, so this holder changes no progress or retry views.
     */
    @Override
    protected void itemStatus() {

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Without authorisation, only the prompt popup is shown and no screen is opened.
        if (!ServShareData.isAuth()) {
            new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
        } else {
            // The edu id goes into the shared state under FieldContent.eduId before either screen
            // is opened.
            state.post.put(FieldContent.eduId, inviteMessageVo.getEduId());
            // The constant comes first, so a null eduType simply falls through to
            // ContinueEducationActivity.
            if ("D_EDU".equals(inviteMessageVo.getEduType())) {
                ContextHandler.goForward(DepartmentEducationActivity.class, false, state);
            } else {
                ContextHandler.goForward(ContinueEducationActivity.class, false, state);
            }
        }
    }
}
