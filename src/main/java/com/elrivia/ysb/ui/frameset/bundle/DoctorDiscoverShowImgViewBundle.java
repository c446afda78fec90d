/*
 * Holds the ViewPager and IndicatorShowView of an image screen; both are null until
 * DoctorDiscoverShowImgViewBundle$project$component.fillView assigns them.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.widget.IndicatorShowView;

public class DoctorDiscoverShowImgViewBundle {
    // 显示图片
    @InjectView(id = R.id.mViewPager)
    public ViewPager mViewPager;
    // 指示器是否显示

    @InjectView(id = R.id.mIndicatorShowView)
    public IndicatorShowView mIndicatorShowView;
}
