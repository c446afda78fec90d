/*
 * Holds the image preview's views. The download, close and more controls are plain View fields
 * bound from the downloadIv, closeIv and moreIv ids, so callers can use only View methods on them
 * without a cast.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.view.ViewPagerFixed;

public class PreviewChatImageViewBundle {
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.viewpager)
    public ViewPagerFixed viewPager;
    @InjectView(id = R.id.downloadIv)
    public View downloadButton;
    @InjectView(id = R.id.originalTv)
    public TextView originalTv;
    @InjectView(id = R.id.closeIv)
    public View closeButton;
    @InjectView(id = R.id.moreIv)
    public View moreButton;
    @InjectView(id = R.id.bottomMenuLL)
    public View bottomMenuLL;
}
