/*
 * Binds one video entry in a selection grid. bindView loads the video's local path as a thumbnail,
 * shows its duration as text, and toggles a check mark and a shade over the thumbnail together
 * from the item's checked flag. The matching component fills the view fields before binding. A
 * null item skips all updates, so a reused row keeps whatever it showed last.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;

@InjectLayout(R.layout.item_select_video)
public class SelectVideoAdapter {
    /**
     * The thumbnail, the shade and the root are the three fields marked for adapter clicks, so
     * taps on any of them go through the adapter's click handling.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo)
    public ImageView iv_photo;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_shade)
    public ImageView iv_photo_shade;

    @InjectView(id = R.id.iv_checked)
    public ImageView iv_checked;

    @InjectView(id = R.id.tv_str_time)
    public TextView strTime;

    @InjectAdapterClick
    @InjectView(id = R.id.rl_root)
    public RelativeLayout rl_root;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ImageItemVo> recyclerViewAdapter) {
        ImageItemVo vo = recyclerViewAdapter.vo();
        if (vo != null) {
            // The placeholder and the error image are the same drawable, so a file that fails to
            // load looks like one still loading.
            ImageLoader.loadLocalImg(vo.path)
                    .placeHolder(R.drawable.ic_empty_page)
                    .error(R.drawable.ic_empty_page)
                    .into(iv_photo);
            // The duration is formatted by MessageVideoViewHolder.timeParse, so the text matches
            // whatever format that method produces.
            strTime.setText(MessageVideoViewHolder.timeParse(vo.duration));
            // The check mark and the shade are always set to the same visibility, so a selected
            // item shows both and an unselected item shows neither.
            if (vo.isItemCheck()) {
                iv_checked.setVisibility(View.VISIBLE);
                iv_photo_shade.setVisibility(View.VISIBLE);
            } else {
                iv_checked.setVisibility(View.GONE);
                iv_photo_shade.setVisibility(View.GONE);
            }
        }
    }
}
