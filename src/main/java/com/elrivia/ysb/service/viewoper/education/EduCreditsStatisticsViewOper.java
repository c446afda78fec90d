/*
 * Drives the credits statistics screen. It sets up pull-to-refresh, fills the header text from a
 * DeduScoreInfoVo, pushes the bottom panel down so it sits near the bottom of the screen, and
 * offers a year picker that reloads the screen. init must be called before setData or
 * setBottomViewMargin, because it sets viewBundle and activity. The chosen year is kept in
 * state.data under FieldContent.year, and showData reads it back as the picker's starting value.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.ui.education.activity.EduCreditsStatisticsActivity;
import com.elrivia.ysb.ui.education.bundle.EduCreditsStatisticsViewBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EduCreditsStatisticsViewOper {
    State state;

    private EduCreditsStatisticsViewBundle viewBundle;
    EduCreditsStatisticsActivity activity;
    public void init(EduCreditsStatisticsViewBundle viewBundle){
        this.viewBundle = viewBundle;
        activity = (EduCreditsStatisticsActivity)ContextHandler.currentActivity();
        // Load-more is turned off, so only pull-down refresh works, and it is handed to the list
        // adapter's refresh together with the refresh layout.
        viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RecyclerViewAdapter) viewBundle.recycleview.getAdapter()).refresh(refreshLayout);
            }
        });
        // Until data arrives, the margin is worked out for zero detail rows.
        setBottomViewMargin(0);
    }

    /**
     * 设置数据
     */
    public void setData(DeduScoreInfoVo vo){
        String title = vo.getScoreTitle();
        // The title is split at the first "年": for "X年Y", tv_year shows "X" and tv_title shows
        // "年Y". The title must contain "年", because indexOf returns -1 otherwise and substring(0,
        // -1) throws.
        viewBundle.tv_year.setText(title.substring(0, title.indexOf("年")));
        viewBundle.tv_title.setText(title.substring(title.indexOf("年")));
        viewBundle.tv_hospital.setText(vo.getHospitalName() + "   " +vo.getDepartmentName());
        // Turns a full timestamp in the form "yyyy-MM-dd HH:mm:ss" into a date in the form
        // "yyyy年MM月dd日", so the time of day is dropped.
        viewBundle.tv_time.setText(DateUtil.getNewFormatDateString(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
        setBottomViewMargin(vo.getServScoreInfoArr().size());
    }

    public void setBottomViewMargin(final int evaluationDetailSize){
        // The work is posted so that it runs after layout, when getHeight returns measured sizes
        // instead of 0.
        viewBundle.pll_head.post(new Runnable() {
            @Override
            public void run() {
                int mScreenHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
                int mScreenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                int statusBarHeight = DeviceUtil.getStatusBarHeight(ContextHandler.currentActivity());
                int titleHeight = viewBundle.ctb_title_bar.getHeight();
                int headHeight = viewBundle.pll_head.getHeight();
                int bottomHeight = viewBundle.pll_bottom.getHeight();

                // Each detail row counts as 12.2% of the screen width. Example: height 1920, width
                // 1080, status bar 60, title 150, head 600, bottom 300 and 3 rows gives
                // (int)(395.28)=395, so the top margin is 1920-60-150-600-300-395=415.
                int bottom = mScreenHeight - statusBarHeight - titleHeight -headHeight- bottomHeight -(int)(mScreenWidth * 0.122 * evaluationDetailSize);
                ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams)viewBundle.pll_bottom.getLayoutParams();
                // A negative result, which happens when the content is taller than the screen, is
                // clamped to a margin of 0.
                layout.setMargins(0,bottom>0?bottom:0,0,0);
                viewBundle.pll_bottom.setLayoutParams(layout);
            }
        });
    }

    public void showData(){
        final String yearStr;
        // A year chosen earlier in state is used first; the current year is used only when none is
        // stored.
        if(state.data.containsKey(FieldContent.year)){
            yearStr = (String) state.data.get(FieldContent.year);
        } else {
            yearStr = DateUtil.getCurrentYear();
        }

        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        linkageBottomMenu.setShowSelect(true);
        linkageBottomMenu.setIsShowCancel(false);
        linkageBottomMenu.setData1(InfoUtils.getYearList(1900, 0), yearStr);
        linkageBottomMenu.setListener1(new LinkageBottomMenu.LinkageCommonBottomMenuListener1() {
            @Override
            public void result1(BottomMenuVo bottomMenuVo) {
                // The picked item's content becomes the new year, and mount() rebuilds the
                // activity with it.
                state.data.put(FieldContent.year, bottomMenuVo.getContent());
                activity.mount();
            }
        });
        linkageBottomMenu.show();
    }
}
