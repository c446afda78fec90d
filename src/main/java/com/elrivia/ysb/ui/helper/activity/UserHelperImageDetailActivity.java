/*
 * Shows help images in a swipeable pager with a "current/total" counter above it. On the
 * constructor cycle it sets the grey status bar flag and an opaque white title bar background. On
 * the mount cycle, tied to QueryQAVideoInfoDispatcher, it reads the QUERY_QA_VIDEO_INFO result
 * from state, hands its image list to a SelectPicAdapter and keeps the counter in step with the
 * selected page.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryQAVideoInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryQAVideoInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.helper.adapter.SelectPicAdapter;
import com.elrivia.ysb.ui.helper.bundle.UserHelperImageDetailViewBundle;
import com.githang.statusbar.StatusBarCompat;

/**
 * @description: app帮助详情
 */

@InjectLayout(R.layout.activity_user_helper_detail_image)
public class UserHelperImageDetailActivity extends BaseActivity {
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(0xffffffff);
    }

    State state;
    @AopDispatcher(QueryQAVideoInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The cast and the size() calls that follow need the stored object to be a
        // QueryQAVideoInfoVo whose image list is not null.
        final QueryQAVideoInfoVo vo = (QueryQAVideoInfoVo) state.getOperationData("QUERY_QA_VIDEO_INFO").object();
        // The counter starts on the first page, so three images show "1/3"; an empty list shows
        // "1/0".
        viewBundle.getThis().textView.setText("1/" + vo.qaVideoImageArr.size());
        // The final local vo is captured by the listener below, which reads the same list on every
        // page change.
        SelectPicAdapter picAdapter = new SelectPicAdapter(vo.qaVideoImageArr);
        viewBundle.getThis().viewPager.setAdapter(picAdapter);
        viewBundle.getThis().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the second of three pages (position 1)
                // shows "2/3".
                viewBundle.getThis().textView.setText((position+1) + "/" + vo.qaVideoImageArr.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        state.update();
    }

    @Override
    public void systemBarColor() {
        // Replaces the base class status bar colour with the app's white colour resource.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    ViewBundle<UserHelperImageDetailViewBundle> viewBundle;
}
