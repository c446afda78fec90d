/*
 * Holds the views for one photo cell of an album. The generated component fills the view fields
 * from the item layout. bindView then loads the current AcademicConferenceAlbumContentVo's photo
 * and shows or hides the check mark and shade as a pair according to isSelect(). The photo, shade
 * and root views are marked for adapter clicks.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;

@InjectLayout(R.layout.item_academic_conference_album_content)
public class AcademicConferenceAlbumContentAdapter {

    @InjectView(id=R.id.iv_photo)
    @InjectAdapterClick
    public ImageView iv_photo;

    @InjectView(id = R.id.iv_photo_shade)
    @InjectAdapterClick
    public ImageView iv_photo_shade;

    @InjectView(id = R.id.iv_checked)
    public ImageView iv_checked;

    @InjectView(id = R.id.rl_root)
    @InjectAdapterClick
    public RelativeLayout rl_root;
    //注入当前的状态
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceAlbumContentVo> adapter) {
        // When the item is null, nothing is changed, and the views keep whatever they last showed.
        AcademicConferenceAlbumContentVo data = adapter.vo();
        if (data != null) {
            // Requests the "style/500w_style" size and uses ic_empty_page both while loading and
            // on failure.
            ImageLoader.loadPermImg(data.getPhotoObjectKey())
                    .size("style/500w_style")
                    .placeHolder(R.drawable.ic_empty_page)
                    .error(R.drawable.ic_empty_page)
                    .into(iv_photo);
            // Both views are set in each branch, so the check mark and shade always share one
            // visibility that follows the current item alone.
            if(data.isSelect()){
                iv_checked.setVisibility(View.VISIBLE);
                iv_photo_shade.setVisibility(View.VISIBLE);
            }else {
                iv_checked.setVisibility(View.GONE);
                iv_photo_shade.setVisibility(View.GONE);
            }
        }
    }
}
