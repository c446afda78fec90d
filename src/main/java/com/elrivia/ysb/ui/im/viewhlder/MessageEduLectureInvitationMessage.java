package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.EduLectureInviteVo;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

/**
 * Chat notice of an education that invites the user to lecture (message type EDU_LECTURE_INVITE,
 * stored by EduLectureInvitePlugin): the invitation's title, the lecture's topic, the education and
 * the closing date; a tap opens the lecture task.
 */
public class MessageEduLectureInvitationMessage extends BaseViewHolder {

    EduLectureInviteVo inviteVo;

    public MessageEduLectureInvitationMessage(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter adapter) {
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        inviteVo = contentVo == null ? null : GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), EduLectureInviteVo.class);
        if (inviteVo == null) {
            return;
        }
        ((TextView) findViewById(R.id.chat_edu_lecture_invitation_title)).setText(inviteVo.inviteTitle);
        ((TextView) findViewById(R.id.chat_edu_lecture_invitation_topic)).setText(inviteVo.lectureTitle);
        ((TextView) findViewById(R.id.chat_edu_lecture_invitation_edu)).setText(inviteVo.eduInfo == null ? "" : inviteVo.eduInfo.eduName);
        ((TextView) findViewById(R.id.chat_edu_lecture_invitation_closing)).setText(inviteVo.closingDate);
    }

    /**
     * A notice has no send state.
     */
    @Override
    protected void itemStatus() {
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (inviteVo != null && !TextUtils.isEmpty(inviteVo.eduContentId)) {
            state.post.put(FieldContent.eduContentId, inviteVo.eduContentId);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
        }
    }
}
