/*
 * Shows a native-advert chat message in the IM list. bindHolder looks up the four advert views,
 * decodes the message's JSON content and then its custom payload into an advert object, and fills
 * the title, name, avatar and cover from it. The decoded advert stays in a field so that a later
 * tap can open the advert detail screen with its json and id. itemStatus and isLong set the send
 * indicators and the bubble background from the send state and isLong flag of the message
 * inherited from BaseViewHolder.
 */
package com.elrivia.ysb.ui.im.util;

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
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.viewhlder.BaseViewHolder;

/**
 * @描述 原生广告
 */
class MessageNativeAdvertViewHolder extends BaseViewHolder {
    public IMMessageContentVo imMessageContentVo;
    /**
     * Replaced on every bind; onItemClick reads it, so it always reflects the most recently bound
     * message.
     */
    public MessageDetailsNativeAdvertVo nativeAdvertVo;
    private ImageView icon;
    private TextView name;
    private TextView title;
    private ImageView image;

    public MessageNativeAdvertViewHolder(State state, View view) {
        super(state, view);
    }

    @Override
    protected void itemStatus() {
        // Either indicator may be absent from the inflated layout.
        ProgressBar sending = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView warn = (ImageView) findViewById(R.id.msg_status);
        // If either one is missing, the method returns and visibility is left as it was.
        if ((sending == null) | (warn == null)) {
            return;
        }
        // 0: sent, 1: failed, 2: sending
        switch (message.message.sendState) {
            // A state other than 0, 1 or 2 matches no case, so both indicators keep their previous
            // visibility.
            case 0:
                sending.setVisibility(View.GONE);
                warn.setVisibility(View.GONE);
                break;

            case 1:
                sending.setVisibility(View.GONE);
                warn.setVisibility(View.VISIBLE);
                break;
            case 2:
                sending.setVisibility(View.VISIBLE);
                warn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo detailsVo, int position, IMAdapter adapter) {
        // The views are looked up again on every bind, before anything is written to them.
        initView();
        imMessageContentVo = GsonUtil.gsonToBean(detailsVo.content,IMMessageContentVo.class);
        // custom is an untyped value inside the content, so it is serialized back to JSON and
        // parsed a second time into the advert type.
        nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom),MessageDetailsNativeAdvertVo.class);
        title.setText(nativeAdvertVo.advertTitle);
        name.setText(nativeAdvertVo.chatName);
        ImageLoader.loadHeader(nativeAdvertVo.chatIcon).into(icon);
        // The cover is loaded by object key with a size style, while the avatar goes through the
        // header loader.
        ImageLoader.loadObjectKeyImg(nativeAdvertVo.advertCover).size("style/800w_style").into(image);
    }

    public void initView() {
        icon = (ImageView) findViewById(R.id.advert_icon);
        name = (TextView) findViewById(R.id.advert_name);
        title = (TextView) findViewById(R.id.advert_title);
        image = (ImageView) findViewById(R.id.advert_image);
    }

    @Override
    public void isLong() {
        // messages with a send state (sent, sending, failed) use the right-side bubble
        if (message.message.sendState == 0 || message.message.sendState == 2
                || message.message.sendState == 1) {
            // isLong chooses the grey variant of whichever side was chosen.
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
        // Uses the advert decoded in bindHolder and the current foreground activity as the
        // context, after the base click handling has run.
        AdNativeDetailActivity.goForward(ContextHandler.currentActivity(), nativeAdvertVo.json,nativeAdvertVo.advertId,true);
    }
}
