/*
 * Renders a chat bubble for an advert message, showing its title, chat name, chat icon and a large
 * image, and opens the advert details on tap. bindHolder binds the views, decodes the content
 * JSON, and re-reads its custom payload as an advert value. Each field of that value is then
 * copied onto a view. The decoded content is kept so that onItemClick can hand its operation id to
 * the advert detail navigation. itemStatus and isLong follow the inherited message's sendState and
 * isLong flag.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageAdvertViewHolder extends BaseViewHolder {

    ImageView image, icon;
    TextView title, name;
    public int width, height;
    public boolean isInitView;
    /**
     * Assigned by bindHolder and read in onItemClick for the advert id.
     */
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsAdvertVo detailsAdvertVo;

    public MessageAdvertViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView retry = (ImageView) findViewById(R.id.msg_status);

        // Returns without change when the layout lacks either status view.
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
            // Unlisted send states keep the current visibility.
            default:
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter adapter) {
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // custom is serialised and parsed again to obtain the typed advert fields.
        detailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAdvertVo.class);
        title.setText(detailsAdvertVo.title);
        name.setText(detailsAdvertVo.chatName);
        // The chat icon goes through the header loader, while the main image is loaded by object
        // key with the "style/800w_style" size string.
        ImageLoader.loadHeader(detailsAdvertVo.chatIcon).into(icon);
        ImageLoader.loadObjectKeyImg(detailsAdvertVo.objectKey).size("style/800w_style").into(image);
    }

    @Override
    public void isLong() {
        // A sendState of 0, 1 or 2 means right-side drawables and any other value means left-side
        // ones. A true isLong picks the _gary drawable on that side.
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
     * Binds only the four views this holder fills.
     */
    public void initView() {
        icon = (ImageView) findViewById(R.id.advert_icon);
        name = (TextView) findViewById(R.id.advert_name);
        title = (TextView) findViewById(R.id.advert_title);
        image = (ImageView) findViewById(R.id.advert_image);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The advert id is put into the shared state before AdvertDetailUtils opens
        // AdDetailsActivity with it.
        state.post.put("advertId", imMessageContentVo.operationInfo.getOperationId());
        AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
    }
}
