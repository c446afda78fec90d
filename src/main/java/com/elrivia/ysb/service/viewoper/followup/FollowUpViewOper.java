/*
 * Builds the pages of a follow-up screen: a pager of child fragments with a tab strip, made from a
 * list of channels. refreshDate turns each channel into a page (communication for "IM", scientific
 * follow-up for "FOLLOW") and picks the start page, and FollowUpAdapter serves fragmentList to the
 * pager. The isDefault flag on each channel marks the selected page, and the page listener and
 * setCurrentPosition keep it in step with currentPosition. init must run before refreshDate,
 * because it creates fragmentList, which refreshDate clears.
 */
package com.elrivia.ysb.service.viewoper.followup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.FollowUpViewBundle;
import com.elrivia.ysb.ui.frameset.fragment.FollowUpFragment;
import com.elrivia.ysb.ui.frameset.fragment.ScientificFollowUpFragment;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowUpViewOper {

    /**
     * Replaced wholesale by refreshDate; the adapter reads page titles from it by pager position.
     */
    List<ChannelVo> channelList = new ArrayList<>();
    FollowUpAdapter followUpAdapter;
    List<BaseFragment> fragmentList;
    /**
     * Index of the channel whose isDefault flag is true, used to clear that flag when another page
     * is chosen.
     */
    int currentPosition;

    public void init(FollowUpViewBundle followUpViewBundle, FollowUpFragment followUpFragment) {
        fragmentList = new ArrayList<>();
        followUpAdapter = new FollowUpAdapter(followUpFragment.getChildFragmentManager());
        followUpViewBundle.tabs.setScroll(true);
        followUpViewBundle.pager.setAdapter(followUpAdapter);
        followUpViewBundle.pager.setOffscreenPageLimit(1);
    /*
    * 页卡切换监听
    * */

        followUpViewBundle.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageSelected(int arg0) {
                // Moves the isDefault mark from the old page to the newly shown one before
                // updating the index.
                channelList.get(currentPosition).isDefault = false;
                channelList.get(arg0).isDefault = true;
                currentPosition = arg0;
                setCurrentPosition(followUpViewBundle,arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * The currentPosition parameter shadows the field: when it is 0 or more it picks the tab to
     * select, and when it is negative the pager opens on the channel marked isDefault instead.
     */
    public void refreshDate(FollowUpViewBundle followUpViewBundle, List<ChannelVo> channelList, FollowUpFragment followUpFragment,int currentPosition) {
        fragmentList.clear();
        followUpViewBundle.pager.removeAllViews();
        this.currentPosition = 0;
        this.channelList = channelList;
        if (channelList == null || channelList.size() <= 0) {
            // On a null or empty list this returns before the adapter is rebuilt, so the old
            // adapter stays attached with an emptied fragmentList.
            return;
        }
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).isDefault) {
                // The loop runs on after a match, so the last isDefault channel wins: with
                // channels [A default, B default, C], the start index ends up 1.
                this.currentPosition = i;
            }
            // Channels with any other channelId get no fragment, so fragmentList can be shorter
            // than channelList.
            if ("IM".equals(channelList.get(i).channelId)) {
                fragmentList.add(CommunicationFragment.newInstance());
            } else if ("FOLLOW".equals(channelList.get(i).channelId)) {
                fragmentList.add(ScientificFollowUpFragment.newInstance());
            }
        }
        try {
            followUpAdapter = null;
            followUpViewBundle.pager.removeAllViews();
            followUpViewBundle.tabs.removeAllItem();
            // A new adapter instance makes the pager fetch fresh fragments from the rebuilt
            // fragmentList instead of reusing old pages.
            followUpAdapter = new FollowUpAdapter(followUpFragment.getChildFragmentManager());
            followUpViewBundle.pager.setAdapter(followUpAdapter);
            if(currentPosition>=0){
                followUpViewBundle.tabs.setSelectedPosition(currentPosition);
            }
            // Tabs are bound to the pager only after the adapter is set, so they read the new page
            // count and titles.
            followUpViewBundle.tabs.setViewPager(followUpViewBundle.pager);
            if (currentPosition < 0) {
                followUpViewBundle.pager.setCurrentItem(this.currentPosition);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Pages come straight from fragmentList, so the count and content follow whatever refreshDate
     * last built.
     */
    class FollowUpAdapter extends FragmentStatePagerAdapter {

        public FollowUpAdapter(FragmentManager fm) {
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
            // Both branches return the name of the channel at the same position, which lines up
            // with the page only while the two lists share indexes.
            if (position == fragmentList.size() - 1) {
                return channelList.get(position).channelName;
            } else {
                return channelList.get(position).channelName;
            }
        }

    }

    /**
     * Scans the whole list and returns the last CommunicationFragment found, or null when no "IM"
     * channel produced one.
     */
    public CommunicationFragment getCommFragment(){
        CommunicationFragment commFragment = null;
        for(int i=0;i<fragmentList.size();i++){
            if(fragmentList.get(i) instanceof CommunicationFragment){
                commFragment = (CommunicationFragment) fragmentList.get(i);
            }
        }
        return commFragment;
    }

    public void setCurrentPosition(FollowUpViewBundle followUpViewBundle,int position){
        // A negative position leaves the flags and index unchanged and only moves the pager back
        // to the current page.
        if(position>=0){
            channelList.get(currentPosition).isDefault = false;
            channelList.get(position).isDefault = true;
            currentPosition = position;
        }
        followUpViewBundle.pager.setCurrentItem(currentPosition);
    }


}
