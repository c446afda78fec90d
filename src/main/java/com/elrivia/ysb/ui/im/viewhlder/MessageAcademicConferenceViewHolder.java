/*
 * Renders a chat bubble for an academic conference message, showing its title, type description
 * and logo, and opens the conference detail screen on tap. bindHolder first binds the view fields
 * through initView. It then parses the content JSON and re-parses its custom payload as a
 * conference value. The parsed content is kept so that onItemClick can store its operation id in
 * the shared state before navigating. itemStatus and isLong choose the indicator visibility and
 * the bubble background from the inherited message.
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
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageAcademicConferenceViewHolder extends BaseViewHolder {

    ImageView image, icon;
    TextView title, name, desc;
    public int width, height;
    public boolean isInitView;
    /**
     * Holds the last bound content; onItemClick depends on it being set by bindHolder.
     */
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsAcademicConferenceVo messageDetailsAcademicConferenceVo;

    public MessageAcademicConferenceViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView retry = (ImageView) findViewById(R.id.msg_status);

        // If either status view is missing, the method returns early and changes nothing.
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
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // Round-trips custom through a JSON string to read it as a
        // MessageDetailsAcademicConferenceVo.
        messageDetailsAcademicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
        title.setText(messageDetailsAcademicConferenceVo.title);
        // This is the only place the desc view gets text.
        desc.setText(messageDetailsAcademicConferenceVo.academicConferenceTypeDesc);
        ImageLoader.loadObjectKeyImg(messageDetailsAcademicConferenceVo.academicConferenceLogo).size("style/500w_style").into(image);
    }

    @Override
    public void isLong() {
        // States 0, 1 and 2 map to the right-side drawables and all others to the left. isLong
        // adds the _gary variant, for example sendState 5 with isLong false gives img_bottom_left.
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
     * Called at the start of each bind so the references match the current item view.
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
        // The next screen reads the conference id from the shared state under
        // "academicConferenceId".
        state.post.put("academicConferenceId", imMessageContentVo.operationInfo.getOperationId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }
}
