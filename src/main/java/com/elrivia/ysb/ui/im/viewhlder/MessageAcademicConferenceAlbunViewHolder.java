/*
 * Renders a chat bubble for an academic conference album message and opens the album list when it
 * is tapped. bindHolder looks up the views and decodes the message content JSON in two steps into
 * an album value. It then sets the title and loads the cover image. The decoded content is kept in
 * a field because onItemClick reads its operation id later, so a tap works only after bindHolder
 * has run. itemStatus and isLong restyle the progress and retry views and the bubble background
 * from the inherited message's sendState and isLong flag.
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
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageAcademicConferenceAlbunViewHolder extends BaseViewHolder {

    ImageView image, icon;
    TextView title, name, desc;
    public int width, height;
    public boolean isInitView;
    /**
     * Replaced on every bindHolder; onItemClick reads operationInfo from it, so it is null until
     * the first bind.
     */
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceVo;

    public MessageAcademicConferenceAlbunViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        // Both views are looked up again on each call from the item view.
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView retry = (ImageView) findViewById(R.id.msg_status);

        // If the item layout lacks either view, nothing is changed.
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
            // Any other sendState leaves both views exactly as they were.
            default:
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter adapter) {
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // The loosely typed custom payload is written back to a JSON string and parsed again as
        // the album type, which gives typed getters over the same fields.
        messageDetailsAcademicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
        title.setText(messageDetailsAcademicConferenceVo.getTitle());
        // The cover is loaded by object key with the "style/500w_style" size string.
        ImageLoader.loadObjectKeyImg(messageDetailsAcademicConferenceVo.getAlbumCover()).size("style/500w_style").into(image);
    }

    @Override
    public void isLong() {
        // A sendState of 0, 1 or 2 selects the right-side bubble drawables, and any other value
        // selects the left-side ones. Within each side a true isLong picks the _gary variant. For
        // example, sendState 1 with isLong true gives img_bottom_right_gary.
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
     * Runs on every bind, so the view fields always point into this holder's current itemView.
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
        // The album's operation id goes into the shared state under FieldContent.eduContentId,
        // where the album list screen can read it.
        state.post.put(FieldContent.eduContentId, imMessageContentVo.operationInfo.getOperationId());
        ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
        // Sets the bottom-in entry animation for the screen opened just before.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
