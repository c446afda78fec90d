/*
 * Renders a live-broadcast card in the chat list and routes a tap to the matching live detail
 * page. bindHolder looks up the views through initView, decodes the message JSON into a
 * third-party live payload and shows its title and cover image. onItemClick reads the operation
 * info kept from that bind, so a bind must come first. itemStatus maps the send state onto the
 * progress bar and the status icon. isLong chooses the bubble drawable from the send state and the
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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

//点击的时候，可以获取operationId
public class MessageLiveViewHolder extends BaseViewHolder {
    TextView desc;
    ImageView image;
    TextView title;
    TextView name;
    ImageView icon;
    public int width;
    public int height;
    private MessageDetailsEduThirdPartyLiveVo detailsEduThirdPartyLiveVo;//消息的自定义内容
    private IMMessageContentVo imMessageContentVo;
    public boolean isInitView = false;

    public MessageLiveViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        // Returns early when either view is absent from this layout. State 2 shows only the
        // progress bar, 1 shows only the status icon and 0 hides both. Any other value leaves both
        // views as they were.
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
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        // Views are looked up again on every bind. Only the title and the image are filled here,
        // so the other views keep their layout content.
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(message.content,IMMessageContentVo.class);
        // The custom part is round-tripped through JSON to turn it into the typed live payload.
        detailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(
                GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
        title.setText(detailsEduThirdPartyLiveVo.getLiveTitle());
        // The cover is loaded by object key, with the 500w style size applied.
        ImageLoader.loadObjectKeyImg(detailsEduThirdPartyLiveVo.getLiveCover()).size("style/500w_style").into(image);

    }

    @Override
    public void isLong() {
        // States 0, 1 and 2 use the right-side bubble and any other state uses the left-side one;
        // a long-pressed message gets the grey variant.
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

    public void initView() {
        icon = findViewById(R.id.advert_icon);
        name = findViewById(R.id.advert_name);
        title = findViewById(R.id.advert_title);
        image = findViewById(R.id.advert_image);
        desc = findViewById(R.id.academic_desc);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The operation id is posted under eduContentId for whichever detail page opens below.
        state.post.put(FieldContent.eduContentId, imMessageContentVo.operationInfo.getOperationId());//设置operationId
        String operationType = imMessageContentVo.operationInfo.getOperationType();//直播操作类型
        // A null operation type is treated as unknown, because a switch on a null String throws
        // NullPointerException. Unknown types fall back to the video detail page.
        switch (operationType == null ? "" : operationType) {
            // Video lives, and every unrecognised type, clear BaseLiveActivity.clickView before
            // opening the video page. Audio lives open the audio page and leave clickView as it
            // is.
            case "EDU_VIDEO_LIVE":
                BaseLiveActivity.clickView = null;
                ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                break;
            case "EDU_AUDIO_LIVE":
                ContextHandler.goForward(LiveAudioDetailActivity.class, state);
                break;
            default:
                BaseLiveActivity.clickView = null;
                ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                break;
        }
        // Runs after the switch, so the bottom slide-in animation is paired with whichever detail
        // page was just opened.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
