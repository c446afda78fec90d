/*
 * Renders a chat bubble that shares an academic conference order, and opens the coupon detail
 * screen when it is tapped. bindHolder decodes the message content JSON in two steps into a
 * conference value. It fills the title through a formatted string resource and loads the
 * conference logo. The decoded content stays in a field so that onItemClick can pass its operation
 * id on, which means a tap needs a prior bind. itemStatus and isLong derive the send-state
 * indicators and the bubble side from the inherited message.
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
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.ui.group.activity.CouponDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageAcademicConferenceOrderShareViewHolder extends BaseViewHolder {

    ImageView image, icon;
    TextView title, name, desc;
    public int width, height;
    public boolean isInitView;
    /**
     * Set on each bind; it is the source of the id that onItemClick forwards.
     */
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsAcademicConferenceVo messageDetailsAcademicConferenceVo;

    public MessageAcademicConferenceOrderShareViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView retry = (ImageView) findViewById(R.id.msg_status);

        // If the layout has no progress bar or retry icon, the method does nothing.
        if (pb == null || retry == null) {
            return;
        }

        // send state: 2 sending, 0 sent, 1 failed
        switch (message.message.sendState) {
            // There is no default branch, so a sendState other than 2, 0 or 1 leaves both views
            // unchanged.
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
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // custom is re-serialised to JSON and parsed as MessageDetailsAcademicConferenceVo to get
        // typed fields.
        messageDetailsAcademicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
        // The conference title is the argument to the str_invites_you_to_collect_tickets format
        // string, resolved through the current activity.
        title.setText(ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, messageDetailsAcademicConferenceVo.title));
        ImageLoader.loadObjectKeyImg(messageDetailsAcademicConferenceVo.academicConferenceLogo).size("style/500w_style").into(image);
    }

    @Override
    public void isLong() {
        // sendState 0, 1 or 2 gives right-side drawables and anything else gives left-side ones.
        // isLong selects the _gary variant on either side.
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

    /**
     * Looks the views up afresh on each bind.
     */
    public void initView() {
        icon = (ImageView) findViewById(R.id.advert_icon);
        name = (TextView) findViewById(R.id.advert_name);
        title = (TextView) findViewById(R.id.advert_title);
        image = (ImageView) findViewById(R.id.advert_image);
        desc = (TextView) findViewById(R.id.academic_desc);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The same operation id is stored under both "CHAT_ID" and "orderId", so the coupon detail
        // screen finds it under either key.
        state.post.put("CHAT_ID", imMessageContentVo.operationInfo.getOperationId());
        state.post.put("orderId", imMessageContentVo.operationInfo.getOperationId());
        ContextHandler.goForward(CouponDetailActivity.class, state);
        // Applies the bottom-in entry animation to the screen just opened.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
