/*
 * Describes one notice template row for the framework's RecyclerViewAdapter. Annotations name the
 * layout and the two views, mark the image as the click target, and mark bindView as the bind
 * step. bindView shows the background view only when the row's type flag is true, and loads the
 * template image using a fixed size style.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryNoticeTemplateVo;

@InjectLayout(value = R.layout.item_subject_affiche_template)
public class SubjectNoticeTemplateAdapter {
    @InjectView(id = R.id.background_view)
    public View backgroundView;
    @InjectAdapterClick
    @InjectView(id = R.id.imageView)
    public ImageView imageView;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryNoticeTemplateVo> adapter){
        // INVISIBLE rather than GONE, so the background view keeps its space in the row when
        // hidden.
        backgroundView.setVisibility(adapter.vo().type ? View.VISIBLE: View.INVISIBLE);
        // The image is requested with the "style/500w_style" size suffix instead of at its full
        // size.
        ImageLoader.loadPermImg(adapter.vo().templateUrl).size("style/500w_style").into(imageView);
    }
}
