/*
 * Runs the channel pager of the reference screen: one child fragment per ChannelVo, a tab strip
 * bound to the pager, and the selected channel tracked in currentPosition, in each channel's
 * isDefault flag and in the CHANNEL_SELECT_ID preference. init must run before the other methods
 * because it creates fragmentList. refreshDate rebuilds the fragments and the adapter from a new
 * channel list and restores the saved channel. The page-change listener keeps the selection state
 * in step, pauses the page being left, and scrolls the new page to the top. The remaining methods
 * pass push, pause, refresh and scroll-to-top calls on to the fragments.
 */
package com.elrivia.ysb.service.viewoper.reference;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceViewBundle;
import com.elrivia.ysb.ui.frameset.fragment.AttentionChannelFragment;
import com.elrivia.ysb.ui.frameset.fragment.ConferenceChannelFragment;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceFragment;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;

import java.util.ArrayList;
import java.util.List;

public class ReferenceViewOper {
    /**
     * Runs parallel to fragmentList: index i in both refers to the same channel. refreshDate
     * replaces it with the caller's list.
     */
    List<ChannelVo> channelList = new ArrayList<>();
    /**
     * Index into both channelList and fragmentList. It is used unchecked by onPageSelected,
     * setCurrentPosition and the child pause and refresh calls.
     */
    int currentPosition;
    ReferencePageAdapter referencePageAdapter;
    State state;
    /**
     * Null until init runs. refreshDate clears and refills it, but never replaces it.
     */
    List<ReferenceItemFragment> fragmentList;

    public void init(final ReferenceViewBundle referenceViewBundle, ReferenceFragment fragment) {
        fragmentList = new ArrayList<>();
        // This first adapter starts with an empty fragment list. refreshDate swaps in a new one
        // once the channels are known.
        referencePageAdapter = new ReferencePageAdapter(fragment.getChildFragmentManager());
        referenceViewBundle.tabs.setScroll(true);
        referenceViewBundle.pager.setAdapter(referencePageAdapter);
        referenceViewBundle.ctb_title_bar.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
        referenceViewBundle.ctb_title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
        referenceViewBundle.ctb_title_bar.setIconOne(R.drawable.img_search_black);
        referenceViewBundle.ctb_title_bar.setIconTwo(R.drawable.img_black_point);
        // The pager keeps up to three pages on each side of the current one alive.
        referenceViewBundle.pager.setOffscreenPageLimit(3);
        referenceViewBundle.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (fragmentList != null) {
                    if (position == currentPosition) {//当前选中页面
                        // The user is dragging toward the next page. For example, with current
                        // page 2, position stays 2 while the offset grows, and once it passes 0.5
                        // the dialog of page 2 is removed.
                        if (positionOffset > 0.5 && position < fragmentList.size() && fragmentList.get(position).referenceItemViewOper != null) {//偏移量大于0.5
                            fragmentList.get(position).referenceItemViewOper.removeDialog();
                        }
                    } else {//滚动页面
                        // The user is dragging back to the previous page, so position is one less
                        // than the current page. For example, with current page 2, position is 1
                        // and the offset falls from 1, and below 0.5 the dialog of page 2
                        // (position + 1) is removed.
                        if (positionOffset < 0.5) {
                            if (position + 1 < fragmentList.size() && fragmentList.get(position + 1).referenceItemViewOper != null) {
                                fragmentList.get(position + 1).referenceItemViewOper.removeDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The old index must be read before currentPosition changes: its flag is cleared
                // and its fragment paused first.
                channelList.get(currentPosition).isDefault = false;
                channelList.get(position).isDefault = true;
                fragmentList.get(currentPosition).onPause();
                currentPosition = position;
                // currentPosition already equals position here, so this sets the flags again and
                // targets the page that is already selected.
                setCurrentPosition(referenceViewBundle, position);
                // For channel "A", a true ATTENTION_REFRESH flag gives scrollToTop(true) once and
                // is then reset to false. Every other case passes false.
                if ("A".equals(channelList.get(currentPosition).channelId) && SharedPreferenceUtil.getValueBoolean("ATTENTION_REFRESH")) {
                    fragmentList.get(position).scrollToTop(true);
                    SharedPreferenceUtil.push("ATTENTION_REFRESH", false);
                } else {
                    fragmentList.get(position).scrollToTop(false);
                }
                // The saved id is what refreshDate matches against to restore the selection.
                SharedPreferenceUtil.push("CHANNEL_SELECT_ID", channelList.get(currentPosition).channelId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A null or empty list clears the fragments and stores the list, but leaves the old adapter
     * and tabs in place. A non-negative position selects that tab. A negative one moves the pager
     * to the computed currentPosition instead.
     */
    public void refreshDate(ReferenceViewBundle referenceViewBundle, List<ChannelVo> listData, ReferenceFragment fragment, int position) {
        fragmentList.clear();
        referenceViewBundle.pager.removeAllViews();
        // Index 1 is selected when nothing in the new list matches, or index 0 if the list has fewer than two entries.
        currentPosition = listData != null && listData.size() > 1 ? 1 : 0;
        channelList = listData;
        if (listData != null && listData.size() > 0) {
            String channelId = SharedPreferenceUtil.getValue("CHANNEL_SELECT_ID");//选中的频道ID
            for (int i = 0; i < listData.size(); i++) {
                ChannelVo channelVo = listData.get(i);
                // A non-empty saved id takes precedence, and isDefault is then ignored. If several
                // channels match, the last one wins.
                if (!TextUtils.isEmpty(channelId)) {
                    if (channelId.equals(channelVo.channelId)) {
                        currentPosition = i;
                    }
                } else {
                    if (channelVo.isDefault) {
                        currentPosition = i;
                    }
                }
                // The fragment type is chosen by channel id. Each fragment gets its index i.
                if ("A".equals(listData.get(i).channelId)) {
                    fragmentList.add(AttentionChannelFragment.newInstance(listData.get(i).channelId, i));//关注单独的频道fragment
                } else if ("M".equals(listData.get(i).channelId)) {
                    fragmentList.add(ConferenceChannelFragment.newInstance(listData.get(i).channelId, listData.get(i).channelName, i));
                } else {
                    fragmentList.add(ReferenceItemFragment.newInstance(listData.get(i).channelId, listData.get(i).channelName, i, listData.get(i).isHaveJournal));
                }
            }
            try {
                referencePageAdapter = null;
                referenceViewBundle.pager.removeAllViews();
                referenceViewBundle.tabs.removeAllItem();
                // A new adapter is set instead of reusing the old one, so the pager reads the
                // refilled fragmentList from scratch.
                referencePageAdapter = new ReferencePageAdapter(fragment.getChildFragmentManager());
                referenceViewBundle.pager.setAdapter(referencePageAdapter);
                if (position >= 0) {
                    referenceViewBundle.tabs.setSelectedPosition(position);
                }
                // The selected tab is set before the strip is bound to the pager.
                referenceViewBundle.tabs.setViewPager(referenceViewBundle.pager);
                if (position < 0) {
                    referenceViewBundle.pager.setCurrentItem(currentPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A negative index skips the flag update and re-applies the stored currentPosition. A
     * non-negative index must be within channelList.
     */
    public void setCurrentPosition(ReferenceViewBundle referenceViewBundle, int currentPosition) {
        if (currentPosition >= 0) {
            channelList.get(this.currentPosition).isDefault = false;
            channelList.get(currentPosition).isDefault = true;
            this.currentPosition = currentPosition;
        }
        referenceViewBundle.pager.setCurrentItem(this.currentPosition);

    }

    /**
     * Calls push on every channel fragment in list order, not only the visible one.
     */
    public void itemPush() {
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).push();
        }
    }

    public void scrollToTop() {
        // The size check ensures currentPosition is a valid index before the call.
        if (fragmentList != null && fragmentList.size() > currentPosition) {
            fragmentList.get(currentPosition).scrollToTop(true);
        }
    }

    /**
     * 调用当前频道fragment的onPause方法
     */
    public void childFragmentOnPause() {
        // Only emptiness is checked here, so currentPosition must already be within the list.
        if (fragmentList != null && fragmentList.size() > 0) {
            fragmentList.get(currentPosition).onPause();
        }
    }


    /**
     * 调用当前频道fragment的refresh方法
     */
    public void childFragmentRefresh() {
        if (fragmentList != null && fragmentList.size() > 0) {
            fragmentList.get(currentPosition).refresh();
        }
    }


    /**
     * Reads the outer lists live, so getCount and getItem always reflect fragmentList at the
     * moment of the call.
     */
    class ReferencePageAdapter extends FragmentStatePagerAdapter {
        public ReferencePageAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from channelList at the same index, so it must be at least as long
            // as fragmentList.
            if (position == fragmentList.size() - 1) {
                return channelList.get(position).channelName;
            } else {
                return channelList.get(position).channelName;
            }
        }
    }


}
