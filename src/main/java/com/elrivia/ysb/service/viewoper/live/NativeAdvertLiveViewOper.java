/*
 * Sets up the native-advert live screen: it sizes a status-bar spacer and builds a tab pager of
 * fragments. The pager always holds an introduction tab first and an exchange tab last, with
 * optional guest and schedule tabs between them, as the detail data allows. The remaining methods
 * forward detail and live-state updates to the introduction-style fragments, so initViewPager must
 * have run before any of them.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.base.view.NoScrollViewPager;
import com.elrivia.ysb.ui.live.fragment.LiveIntroductionFragment;
import com.elrivia.ysb.ui.live.fragment.NativeAdvertLiveExchangeFragment;
import com.elrivia.ysb.ui.live.fragment.NativeAdvertLiveIntroductionFragment;
import com.elrivia.ysb.ui.live.view.LiveIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @desription:原生广告视频直播 viewoperation
 */
public class NativeAdvertLiveViewOper {

    /**
     * Captured once when this object is constructed, so the operator must be created while the
     * intended BaseActivity is current.
     */
    BaseActivity activity = (BaseActivity) ContextHandler.currentActivity();

    private NativeAdvertLiveExchangeFragment exchangeFragment;
    private NativeAdvertLiveIntroductionFragment introFragment;
    private NativeAdvertLiveIntroductionFragment guestFragment;
    private NativeAdvertLiveIntroductionFragment scheduleFragment;

    List<BaseFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * 初始化状态栏
     */
    public void initStatusBarView(View view) {
        activity.setStatusBarIconWhite();
        int statusBarHeight = DeviceUtil.getStatusBarHeight2(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = statusBarHeight;
        view.setLayoutParams(params);
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager(LiveIndicator magicIndicatorSlid, NoScrollViewPager vpPager, LiveDetailInfoVo detailInfoVo) {
        // Clearing both lists lets the pager be rebuilt without duplicating tabs. titles and
        // fragments are appended in step and must stay index-aligned for the indicator.
        titles.clear();
        fragments.clear();
        // The limit counts every page after the first, so all tabs stay alive. For example, with
        // guest and schedule both present there are 4 pages and the limit becomes 3.
        int offscreenPageLimit = 1;
        titles.add(activity.getString(R.string.str_introduction));
        introFragment = NativeAdvertLiveIntroductionFragment.getInstance(LiveIntroductionFragment.INTRODUCTION);
        fragments.add(introFragment);
        if (detailInfoVo.isHaveGuest()) {
            ++offscreenPageLimit;
            titles.add(activity.getString(R.string.str_guest));
            guestFragment = NativeAdvertLiveIntroductionFragment.getInstance(LiveIntroductionFragment.GUEST);
            fragments.add(guestFragment);
        }
        if (detailInfoVo.isHaveSchedule()) {
            ++offscreenPageLimit;
            titles.add(activity.getString(R.string.str_schedule));
            scheduleFragment = NativeAdvertLiveIntroductionFragment.getInstance(LiveIntroductionFragment.SCHEDULE);
            fragments.add(scheduleFragment);
        }
        titles.add(activity.getString(R.string.str_exchange));
        exchangeFragment = NativeAdvertLiveExchangeFragment.getInstance(detailInfoVo);
        fragments.add(exchangeFragment);
        vpPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instances kept in the fields, so later calls on
                // introFragment reach the page being shown.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpPager.setOffscreenPageLimit(offscreenPageLimit);
        vpPager.setNoScroll(true);
        magicIndicatorSlid.setTitles(titles);
        magicIndicatorSlid.setViewPager(vpPager);
    }


    /**
     * 设置直播介绍
     */
    public void setDetailInfoVo(LiveDetailInfoVo detailInfoVo) {
        // introFragment is always created by initViewPager, while guest and schedule exist only
        // when their flags were set, hence the null checks.
        introFragment.setIntroductionInfo(detailInfoVo);
        if (guestFragment != null) {
            guestFragment.setIntroductionInfo(detailInfoVo);
        }
        if (scheduleFragment != null) {
            scheduleFragment.setIntroductionInfo(detailInfoVo);
        }
    }

    /**
     * 直播状态刷新
     */
    public void refreshLiveState(LiveStatusVo vo) {
        // Only the introduction tab receives live and play state updates.
        introFragment.refreshLiveState(vo);
    }

    /**
     * 刷新播放状态
     */
    public void refreshPlayState() {
        introFragment.refreshPlayState();
    }
}
