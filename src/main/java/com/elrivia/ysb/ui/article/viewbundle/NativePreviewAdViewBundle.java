/*
 * Holds six views of one layout, each tagged with @InjectView and its resource id.
 * NativePreviewAdViewBundle$project$component assigns all of them, and no field carries attr or
 * validate values.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class NativePreviewAdViewBundle {
    @InjectView(id = R.id.topLL)
    public LinearLayout topLL;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.closeIv)
    public ImageView closeIv;

    @InjectView(id = R.id.moreIv)
    public View moreIv;
    /**
     * The layout must hold a NestedScrollView under this id, or the binder's cast throws
     * ClassCastException.
     */
    @InjectView(id = R.id.scrollView)
    public NestedScrollView scrollView;

    @InjectView(id = R.id.statueBarView)
    public View statueBarView;

}
