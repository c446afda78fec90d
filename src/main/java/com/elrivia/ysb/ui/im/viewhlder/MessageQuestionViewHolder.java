/*
 * Shows a questionnaire card in the chat and opens the questionnaire detail screen on tap.
 * bindHolder looks up the views, parses the message JSON into IMMessageContentVo and re-parses its
 * custom payload as MessageDetailsQuestionnaireVo. That object is kept in a public field so
 * onItemClick can read the questionnaire id. itemStatus reflects the send state in a progress bar
 * and a failure icon. isLong swaps the bubble background while the message is long-pressed.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;

public class MessageQuestionViewHolder extends BaseViewHolder {
    private ImageView icon;
    private TextView title, name, desc;
    private ImageView image;
    public MessageDetailsQuestionnaireVo questionnaireVo;
    public IMMessageContentVo imMessageContentVo;


    public MessageQuestionViewHolder(State state, View itemView) {
        super(state, itemView);

    }

    @Override
    protected void itemStatus() {
        ProgressBar progressBar = findViewById(R.id.pb_medchat_progress_bar);
        ImageView sendFail = findViewById(R.id.msg_status);
        // Layouts lacking either status view return early without changes.
        if (progressBar == null | sendFail == null) {
            return;
        }
        // 0 hides both views, 1 shows only the failure icon and 2 shows only the progress bar;
        // other values leave them unchanged.
        switch (message.message.sendState) {
            case 0:
                progressBar.setVisibility(View.GONE);
                sendFail.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                sendFail.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                sendFail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 绑定楼层数据
     */
    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(data.content, IMMessageContentVo.class);
        questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
        title.setText(questionnaireVo.title);
        desc.setText(questionnaireVo.getQuestionnaireTypeDesc());
        // The image is loaded by object key through loadObjectKeyImg, not through the loadPermImg
        // call used by the note and card holders.
        ImageLoader.loadObjectKeyImg(questionnaireVo.imageObjectKey).into(image);
    }

    public void initView() {
        icon = findViewById(R.id.advert_icon);
        name = findViewById(R.id.advert_name);
        title = findViewById(R.id.advert_title);
        image = findViewById(R.id.advert_image);
        desc = findViewById(R.id.advert_name);
    }

    @Override
    public void isLong() {
        // send states 0/1/2 mark an outgoing message, shown with the right-side bubble
        if (message.message.sendState == 0 || message.message.sendState == 1 || message.message.sendState == 2) {
            // The _gary drawable marks the long-press; when isLong is false, the normal drawable
            // is put back.
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
            }
        } else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        state.post.put("questionnaireId", questionnaireVo.questionnaireId);
        ContextHandler.goForward(QuestionnaireDetailActivity.class, false, state);
        // Called after goForward, so the bottom-in animation replaces the default transition for
        // that launch.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
