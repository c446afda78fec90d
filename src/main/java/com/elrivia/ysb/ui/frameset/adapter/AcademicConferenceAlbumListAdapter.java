/*
 * Holds the views for one album row in a vertical list. bindView fills the title, a pluralized
 * photo count and the cover image from an AlbumVo, the same way the grid cell does. It then hides
 * the divider on the last row and sets the title's top margin according to the title's length. The
 * divider and margin steps run even when the item is null.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AlbumVo;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.util.DensityUtils;

@InjectLayout(R.layout.item_academic_conference_album_list)
public class AcademicConferenceAlbumListAdapter {

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_count)
    public TextView tv_count;

    @InjectView(id = R.id.iv_album_cover)
    public ImageView iv_album_cover;

    @InjectView(id = R.id.view_divider)
    public View view_divider;


    @InjectView(id = R.id.rl_root)
    @InjectAdapterClick
    public RelativeLayout rl_root;

    //注入当前的状态
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AlbumVo> adapter) {
        AlbumVo data = adapter.vo();
        if (data != null) {
            tv_title.setText(data.getAlbumTitle());

            // Count 0 is looked up as quantity 1 so it uses the singular plural form, while the
            // displayed number stays 0.
            tv_count.setText(ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_album_count, data.getAlbumPhotoCount() == 0 ? 1 : data.getAlbumPhotoCount(), data.getAlbumPhotoCount()));

            ImageLoader.loadPermImg(data.getAlbumCover())
                    .size("style/500w_style")
                    .error(R.drawable.ic_empty_page)
                    .into(iv_album_cover);
        }
        // With a list of 4 items, only position 3 hides its divider, and a single-item list shows
        // no divider at all.
        if (adapter.position == adapter.getList().size() - 1) {
            view_divider.setVisibility(View.GONE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
        // The cast requires tv_title's layout params to be RelativeLayout.LayoutParams; any other
        // parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
        // A null item, or a title whose getCharacterNum is at most 26, gets a 30dp top margin; 27
        // or more gets 19dp. Unlike the grid cell, the conversion to pixels happens on every bind.
        if (data == null || AddLengthFilter.getCharacterNum(data.getAlbumTitle()) <= 26) {
            layoutParams.topMargin=DensityUtils.dp2px(ContextHandler.getApplication(),30);
        }else {
            layoutParams.topMargin=DensityUtils.dp2px(ContextHandler.getApplication(),19);
        }
        tv_title.setLayoutParams(layoutParams);
    }
}
