/*
 * Holds the views for one album cell in a grid. The constructor converts two bottom margins from
 * dp to pixels once per instance. bindView fills the title, a pluralized photo count and the cover
 * image from an AlbumVo. On every bind, including binds with a null item, bindView also sets
 * rl_root's bottom margin according to the title's length.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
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

@InjectLayout(R.layout.item_academic_conference_album_grid)
public class AcademicConferenceAlbumGridAdapter {

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id=R.id.tv_count)
    public TextView tv_count;

    @InjectView(id = R.id.iv_album_cover)
    public ImageView iv_album_cover;

    @InjectView(id = R.id.rl_root)
    public RelativeLayout rl_root;

    @InjectView(id = R.id.rl_image_root)
    @InjectAdapterClick
    public RelativeLayout rl_image_root;


    //注入当前的状态
    State state;

    /**
     * Both margins are converted once per instance through the application context, so bindView
     * only copies stored pixel values.
     */
    public AcademicConferenceAlbumGridAdapter() {
        singleLineMarginBottom = DensityUtils.dp2px(ContextHandler.getApplication(), 31);
        multipleLineMarginBottom = DensityUtils.dp2px(ContextHandler.getApplication(), 10.5f);
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AlbumVo> adapter) {
        AlbumVo data = adapter.vo();
        if (data != null) {
            tv_title.setText(data.getAlbumTitle());

            // A count of 0 is passed to the plural lookup as quantity 1, so it selects the same
            // plural form as one photo, while the formatted number still shows 0; a count of 5
            // uses quantity 5 and shows 5.
            tv_count.setText(ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_album_count, data.getAlbumPhotoCount() == 0 ? 1 : data.getAlbumPhotoCount(), data.getAlbumPhotoCount()));

            // Unlike the photo cell, no placeholder is set; only failures show ic_empty_page.
            ImageLoader.loadPermImg(data.getAlbumCover())
                    .size("style/500w_style")
                    .error(R.drawable.ic_empty_page)
                    .into(iv_album_cover);
        }
        // The cast requires rl_root's layout params to be LinearLayout.LayoutParams; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rl_root.getLayoutParams();
        // A null item, or a title whose getCharacterNum is at most 16, gets the 31dp margin; a
        // count of 17 or more gets the 10.5dp margin.
        if (data == null || AddLengthFilter.getCharacterNum(data.getAlbumTitle()) <= 16) {

            layoutParams.bottomMargin = (singleLineMarginBottom);
        }
        else {
            layoutParams.bottomMargin = (multipleLineMarginBottom);
        }
        // The params are set back so the new margin is applied to the view.
        rl_root.setLayoutParams(layoutParams);
    }

    /**
     * Set only in the constructor and read on each bind.
     */
    int singleLineMarginBottom ;
    int multipleLineMarginBottom ;
}
