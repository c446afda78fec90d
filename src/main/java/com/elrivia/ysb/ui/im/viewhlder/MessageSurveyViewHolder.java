/*
 * Shows a survey advert posted in chat and opens the questionnaire when it is tapped. Binding
 * looks up the four views, decodes the message content, and decodes its custom part again as the
 * survey record. That record's chat name, title, icon and cover fill the row. The status routine
 * turns the bound message's send state into a spinner or an error icon. The click handler puts the
 * advert id from the last bound record under "advertId" in the shared state and then navigates.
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
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageSurveyViewHolder extends BaseViewHolder {
    IMMessageContentVo imMessageContentVo;
    private ImageView icon;
    private TextView name;
    private TextView title;
    private ImageView image;
    /**
     * Kept from the last bind so that onItemClick can read the advert id; a tap before any bind
     * finds it null.
     */
    MessageDetailsSurveyVo messageDetailsSurveyVo;
    public MessageSurveyViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar sendingView  = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView   sendErrorBtn = (ImageView) findViewById(R.id.msg_status);
        // Either view may be absent from the layout; the non-short-circuit | still evaluates both
        // checks, and a null in either one skips the whole update.
        if(sendingView == null | sendErrorBtn == null){
            return;
        }
        // A send state other than 0, 1 or 2 matches no case and leaves both views as they were.
        switch (message.message.sendState) {
            // sending
            case 2:
                sendingView.setVisibility(View.VISIBLE);
                sendErrorBtn.setVisibility(View.GONE);
                break;
            // sent
            case 0:
                sendingView.setVisibility(View.GONE);
                sendErrorBtn.setVisibility(View.GONE);
                break;
            // failed
            case 1:
                sendingView.setVisibility(View.GONE);
                sendErrorBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter medChatAdapter) {
        // Views are looked up again on every bind, so the fields always point at the current item
        // view.
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // The custom part is serialized back to JSON and parsed as the survey type, because the
        // first parse gives it only a generic shape.
        messageDetailsSurveyVo=GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom),MessageDetailsSurveyVo.class);
        title.setText(messageDetailsSurveyVo.advertTitle);

        name.setText(messageDetailsSurveyVo.chatName);
        // The chat icon goes through the header loader and the advert cover through the
        // permanent-image loader.
        ImageLoader.loadHeader(messageDetailsSurveyVo.chatIcon).into(icon);
        ImageLoader.loadPermImg(messageDetailsSurveyVo.advertCover).into(image);
    }

    public void initView(){
        icon = (ImageView) findViewById(R.id.advert_icon);
        name = (TextView) findViewById(R.id.advert_name);
        title = (TextView) findViewById(R.id.advert_title);
        image = (ImageView) findViewById(R.id.advert_image);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The id is put into the same state object that goForward receives.
        state.post.put("advertId",messageDetailsSurveyVo.advertId);
        ContextHandler.goForward(QuestionnaireActivity.class, state);
    }
}
