/*
 * Renders a learning-order card in the chat list. bindHolder decodes the message JSON into a
 * LearningSortVo, picks the title from its title type and joins its entries into one multi-line
 * text. isLong then tints the bubble and the divider line from the send state and long-press flag.
 * A click opens the academic summary detail page, but only when the message carries an operation
 * id. bindHolder must run before isLong or onItemClick, because it sets the line view and the
 * parsed content they read.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity;

/**
 * 学习顺序卡片
 */
public class MessageLearningSortViewHolder extends BaseViewHolder {
    private TextView learningSrotTtitle;
    private TextView learningSrotContentTv;
    /**
     * Kept from the constructor; onItemClick fills its post map before navigating.
     */
    State state;
    IMMessageContentVo imMessageContentVo;
    private LearningSortVo messageDetailsLearningSort;
    View line;

    public MessageLearningSortViewHolder(State state, View itemView) {
        super(state, itemView);
        this.state = state;
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        learningSrotContentTv = findViewById(R.id.message_chat_learning_sort_content);
        learningSrotTtitle = findViewById(R.id.learning_sort_title);
        line = findViewById(R.id.learning_sort_line);
        StringBuilder messageDetailsLearningSortContent = new StringBuilder();
        imMessageContentVo = GsonUtil.gsonToBean(message.content,IMMessageContentVo.class);
        // The custom part is written back to JSON and parsed again, so the generic payload becomes
        // a typed LearningSortVo.
        messageDetailsLearningSort = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), LearningSortVo.class);

        // A non-empty learnsortTitleType chooses a string resource: SINGLE takes one service name,
        // DOUBLE takes two, and any other value uses the title that needs no arguments. Only an
        // empty or null type falls back to the plain title field.
        if (!TextUtils.isEmpty(messageDetailsLearningSort.learnsortTitleType)) {
            if (messageDetailsLearningSort.learnsortTitleType.equals("SINGLE")) {
                learningSrotTtitle.setText(ResourcesUtil.getString(R.string.str_item_content_learning_sort_title1,
                        messageDetailsLearningSort.learnsortServNameFirst));
            } else if (messageDetailsLearningSort.learnsortTitleType.equals("DOUBLE")) {
                learningSrotTtitle.setText(ResourcesUtil.getString(R.string.str_item_content_learning_sort_title2,
                        messageDetailsLearningSort.learnsortServNameFirst, messageDetailsLearningSort.learnsortServNameSecond));
            } else {
                learningSrotTtitle.setText(ResourcesUtil.getString(R.string.str_item_content_learning_sort_title3));
            }
        } else {
            learningSrotTtitle.setText(messageDetailsLearningSort.title);
        }

        // Each entry becomes "servName: content", with a newline between entries and none after
        // the last. For example, entries A/x and B/y give "A: x\nB: y", and an empty list leaves
        // the text empty.
        for (int i = 0; i < messageDetailsLearningSort.getContentArr().size(); i++) {
            LearningSortContentVo learningSortContentVo = (LearningSortContentVo) messageDetailsLearningSort.getContentArr().get(i);
            //名称+所学内容
            String content = learningSortContentVo.getServName() + ": " + learningSortContentVo.getContent();
            //如果不是最后一个则换行
            if (i + 1 != messageDetailsLearningSort.contentArr.size()) {
                content = content + "\n";
            }
            messageDetailsLearningSortContent.append(content);
        }
        learningSrotContentTv.setText(messageDetailsLearningSortContent.toString());
    }

    @Override
    protected void itemStatus() {
    }

    @Override
    public void isLong() {
        super.isLong();
        // Send states 0, 1 and 2 take the right-side bubble drawables and every other value takes
        // the left-side ones. A long-pressed message gets the grey bubble and the darker divider
        // colour.
        if(message.message.sendState == 0 || message.message.sendState == 2 || message.message.sendState == 1){
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
                line.setBackgroundResource(R.color.color_10000000);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
                line.setBackgroundResource(R.color.color_ebeaec);
            }
        }else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
                line.setBackgroundResource(R.color.color_10000000);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
                line.setBackgroundResource(R.color.color_ebeaec);
            }
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Navigates only when the operation id is non-empty; otherwise the click does nothing
        // beyond the base handling.
        if(!TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationId())){
            state.post.put(FieldContent.forwardId,imMessageContentVo.operationInfo.getOperationId());
            // The detail page is told this is not the user's own academic space, and the whole
            // parsed content object is passed along under "content".
            state.post.put(FieldContent.isMyAcademicSpace,false);
            state.post.put("content",imMessageContentVo);
            ContextHandler.goForward(AcademicSummaryDetailActivity.class,state);
        }
    }
}
