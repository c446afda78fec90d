/*
 * Renders a shared-location message as a map snapshot with a place name and address, and opens a
 * full location view on tap. bindHolder decodes the message JSON into a MessageWebLocationVo and
 * keeps it in a field. onItemClick writes that same object back to JSON and passes it to
 * LocationShowActivity, so a tap shows the location from the latest bind. itemStatus and isLong
 * set the send-progress views and the bubble background from the message's send state and
 * long-press flag.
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
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.ui.im.activity.LocationShowActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class MessageLocationViewHolder extends BaseViewHolder {
    private TextView locationTitle;
    private TextView locationContent;
    private SpecialShapeImageView locationWebView;
    IMMessageContentVo imMessageContentVo;
    MessageWebLocationVo messageWebLocationVo;

    public MessageLocationViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        // Does nothing when either view is missing from this layout. State 2 shows the progress
        // bar alone, 1 shows the status icon alone and 0 hides both. Other states leave the views
        // untouched.
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView msgStatus = (ImageView) findViewById(R.id.msg_status);
        if (progressBar == null | msgStatus == null) {
            return;
        }
        switch (message.message.sendState) {
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                msgStatus.setVisibility(View.GONE);
                break;
            case 0:
                progressBar.setVisibility(View.GONE);
                msgStatus.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                msgStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The location is passed as a JSON string under the CHAT_SHOW_LOCATION key, not as an
        // object.
        state.post.put("CHAT_SHOW_LOCATION", GsonUtil.gsonString(messageWebLocationVo));
        ContextHandler.goForward(LocationShowActivity.class, state);
    }

    @Override
    public void isLong() {
        // States 0, 1 and 2 pick the right-side bubble and all other states pick the left-side
        // one, each in grey while the message is long-pressed.
        if(message.message.sendState == 0 || message.message.sendState == 2 || message.message.sendState == 1){
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
            }
        }else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        //这里获取地图发过来的图片和地图信息做处理
        imMessageContentVo = GsonUtil.gsonToBean(message.content,IMMessageContentVo.class);

        // The custom part is serialized and parsed again to obtain the typed location payload.
        messageWebLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageWebLocationVo.class);

        locationTitle = findViewById(R.id.tv_medchat_location_message_title);
        locationContent = findViewById(R.id.tv_medchat_location_message_content);
        locationWebView = findViewById(R.id.web_medchat_location_message_web);
        // The snapshot is loaded only when a payload was parsed. The img_icon_journal_back
        // drawable shows while it loads and on error.
        if (messageWebLocationVo != null) {
            ImageLoader.loadTempImg(messageWebLocationVo.getSelectedImgUrl()).error(R.drawable.img_icon_journal_back).placeHolder(R.drawable.img_icon_journal_back).into(locationWebView);
        }
        // Name and address are written only when both views, the payload and its location info all
        // exist; otherwise the two TextViews keep whatever text they already held.
        if (!(locationContent == null || locationTitle == null || messageWebLocationVo == null || messageWebLocationVo.getLocationInfo() == null)){
            locationTitle.setText(messageWebLocationVo.getLocationInfo().getPoiname());
            locationContent.setText(messageWebLocationVo.getLocationInfo().getPoiaddress());
        }
    }
}
