/*
 * Shows an ad's content blocks as a RecyclerView list, one row per AdDetailVo. getItemViewType
 * turns each item's type string into one of eight view-type constants. onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back by the same type and
 * hands it the item. Click, touch and play-complete listeners are given to holders when they are
 * created, so they must be set before the list first lays out.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.BaseNativeRecycleViewAdapter;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;

import java.util.List;

public class NativeAdAdapter extends BaseNativeRecycleViewAdapter {
    /**
     * The view types are 0 to 7. The numbers need only stay unique, and the same value must choose
     * both the holder in onCreateViewHolder and the cast in onBindViewHolder.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_IMAGE_SLIDER = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_TEXT = 4;
    private static final int TYPE_BUTTON = 5;
    private static final int TYPE_SPEECH = 6;
    private static final int TYPE_TITLE = 7;

    private LayoutInflater layoutInflater;
    /**
     * The caller's list is kept by reference, so the count and binding read its current contents;
     * after changing it, the caller must notify the adapter.
     */
    private List<AdDetailVo> list;
    private Jzvd.OnShowTouchListener touchListener;
    private Callback callback;
    private OnRecycleViewItemClickListener onClickListener;

    /**
     * Passed only to the video and audio holders.
     */
    public interface Callback {
        void playComplete();
    }

    public NativeAdAdapter(Context content, List<AdDetailVo> list, Jzvd.OnShowTouchListener touchListener) {
        this.layoutInflater = LayoutInflater.from(content);
        this.list = list;
        this.touchListener = touchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_VIDEO:
                // Only the video and audio holders get the touch listener and the completion
                // callback. Every holder receives onClickListener as it is at this moment, which
                // is still null if no listener has been set yet.
                return new TypeVideoItemViewHolder(layoutInflater.inflate(R.layout.item_ad_video, parent, false), onClickListener, touchListener, callback);
            case TYPE_AUDIO:
                return new TypeAudioItemViewHolder(layoutInflater.inflate(R.layout.item_ad_audio, parent, false), onClickListener, touchListener, callback);
            case TYPE_IMAGE_SLIDER:
                return new TypeImageSilderItemViewHolder(layoutInflater.inflate(R.layout.item_ad_image_silder, parent, false), onClickListener);
            case TYPE_IMAGE:
                return new TypeImageItemViewHolder(layoutInflater.inflate(R.layout.item_ad_image, parent, false), onClickListener);
            case TYPE_TEXT:
                return new TypeTextItemViewHolder(layoutInflater.inflate(R.layout.item_ad_text, parent, false), onClickListener);
            case TYPE_SPEECH:
                return new TypeEduItemViewHolder(layoutInflater.inflate(R.layout.item_ad_edu, parent, false), onClickListener);
            case TYPE_BUTTON:
                return new TypeButtonItemViewHolder(layoutInflater.inflate(R.layout.item_ad_button, parent, false), onClickListener);
            case TYPE_TITLE:
                return new TypeTitleItemViewHolder(layoutInflater.inflate(R.layout.item_ad_title, parent, false), onClickListener);
            // Not reached for view types from getItemViewType, which returns only the eight
            // constants, but any other value still yields a text row.
            default:
                return new TypeTextItemViewHolder(layoutInflater.inflate(R.layout.item_ad_text, parent, false), onClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the item rather than read from the holder, so the cast
        // matches only while the item's type has not changed since the holder was created.
        switch (getItemViewType(position)) {
            case TYPE_VIDEO:
                TypeVideoItemViewHolder videoviewHolder = (TypeVideoItemViewHolder) holder;
                videoviewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_AUDIO:
                TypeAudioItemViewHolder audioHolder = (TypeAudioItemViewHolder) holder;
                audioHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_IMAGE_SLIDER:
                TypeImageSilderItemViewHolder imageSilderItemViewHolder = (TypeImageSilderItemViewHolder) holder;
                imageSilderItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_IMAGE:
                TypeImageItemViewHolder imageItemViewHolder = (TypeImageItemViewHolder) holder;
                imageItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_TEXT:
                TypeTextItemViewHolder textItemViewHolder = (TypeTextItemViewHolder) holder;
                textItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_SPEECH:
                TypeEduItemViewHolder eduItemViewHolder = (TypeEduItemViewHolder) holder;
                eduItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_BUTTON:
                TypeButtonItemViewHolder buttonItemViewHolder = (TypeButtonItemViewHolder) holder;
                buttonItemViewHolder.bindViewHolder(list.get(position));
                break;
            case TYPE_TITLE:
                TypeTitleItemViewHolder titleItemViewHolder = (TypeTitleItemViewHolder) holder;
                titleItemViewHolder.bindViewHolder(list.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        //广告内容类型AD_CONTENT_LIST（视频 VIDEO 音频 AUDIO 图片 IMAGE 文本 TEXT 按钮 BUTTON）
        switch (list.get(position).type) {
            case "TEXT":
                return TYPE_TEXT;
            case "IMAGE":
                return TYPE_IMAGE;
            case "VIDEO":
                return TYPE_VIDEO;
            case "AUDIO":
                return TYPE_AUDIO;
            case "IMAGE_SLIDER":
                return TYPE_IMAGE_SLIDER;
            case "BUTTON":
                return TYPE_BUTTON;
            case "SPEECH":
                return TYPE_SPEECH;
            case "TITLE":
                return TYPE_TITLE;
            default:
                return TYPE_TEXT;
        }
    }

    /**
     * Reaches only holders created after this call; holders already built keep the listener they
     * were given.
     */
    public void setOnClickItemListener(OnRecycleViewItemClickListener itemClickListener) {
        this.onClickListener = itemClickListener;
    }

    /**
     * Like the click listener, this reaches only holders created after the call.
     */
    public void playCompleteCallback(Callback callback) {
        this.callback = callback;
    }
}
