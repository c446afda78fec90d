/*
 * Renders a chat bubble for a business card message, showing a name, a description and a head
 * image, and opens the person's detail screen when it is tapped. bindHolder looks up its three
 * views inline, decodes the content JSON, and re-parses the custom payload as a card value. The
 * parsed content is kept so that onItemClick can pass the operation id as the servId. itemStatus
 * and isLong set the send indicators and the bubble background from the inherited message.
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
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

public class MessageCardViewHolder extends BaseViewHolder {
    private TextView name;
    private ImageView head;
    private TextView num;
    /**
     * Set by bindHolder; onItemClick reads the card owner's id from it.
     */
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsCardVo cardVo;

    public MessageCardViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView retry = (ImageView) findViewById(R.id.msg_status);

        // Leaves everything as it is if the layout has no progress bar or retry icon.
        if (pb == null || retry == null) {
            return;
        }

        // send state: 2 sending, 0 sent, 1 failed
        switch (message.message.sendState) {
            case 2:
                pb.setVisibility(View.VISIBLE);
                retry.setVisibility(View.GONE);
                break;
            case 0:
                pb.setVisibility(View.GONE);
                retry.setVisibility(View.GONE);
                break;
            case 1:
                pb.setVisibility(View.GONE);
                retry.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter adapter) {
        // The views are looked up directly here on each bind.
        name= (TextView) findViewById(R.id.tv_name);
        num= (TextView) findViewById(R.id.tv_num);
        head= (ImageView) findViewById(R.id.iv_head);
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // custom is written back to JSON and parsed as MessageDetailsCardVo for typed access.
        cardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsCardVo.class);
        name.setText(cardVo.cardServName);
        // The num view shows cardDesc, not a number field.
        num.setText(cardVo.cardDesc);
        ImageLoader.loadHeader(cardVo.cardPicUrl).into(head);
    }

    @Override
    public void isLong() {
        // sendState 0, 1 or 2 selects the right-side drawables and any other value the left-side
        // ones. isLong then selects the _gary variant.
        if (message.message.sendState == 1 || message.message.sendState == 2 || message.message.sendState == 0) {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
            }
        } else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        state.post.put("servId", imMessageContentVo.operationInfo.getOperationId());
        // A fixed sourceType of "9" is sent along with the servId.
        state.post.put("sourceType", "9");
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }
}
