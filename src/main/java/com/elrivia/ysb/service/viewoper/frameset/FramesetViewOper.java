/*
 * Drives a main screen of up to four switchable fragments with a bottom menu bar. fragmentArr
 * holds the pages and fragmentMap maps each page's class name to its slot; these slots also index
 * the bottom bar's child views, so the two must stay in step. initFragmentMap must run before
 * init, because changBottomMenu reads fragmentMap during init. The chosen menu is stored under
 * "FRAMESET_FOOT_MENU" in state.data; changeFootMenu reads it to mark one tab selected and move
 * the pager. The state field must be assigned before the first tab switch, since it is read
 * without a null check.
 */
package com.elrivia.ysb.service.viewoper.frameset;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.frameset.bundle.FramesetViewBundle;
import com.elrivia.ysb.ysb.ui.conference.MeetingFragment;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.elrivia.ysb.ysb.ui.fragment.DoctorMySelfFragment;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FramesetViewOper {
    public Fragment[] fragmentArr = new Fragment[]{new WorkstationFragment(), new CommunicationFragment(),new MeetingFragment(), new DoctorMySelfFragment()};
    /**
     * Class name to slot index; reordering rewrites these entries so each menu's fragment and
     * bottom view are found by the same index.
     */
    public Map<String, Integer> fragmentMap = new HashMap<>();
    State state;
    private FramesetActivity activity;
    private FramesetViewBundle framesetViewBundle;

    public void initFragmentMap() {
        for (int i = 0; i < fragmentArr.length; i++) {
            fragmentMap.put(fragmentArr[i].getClass().getName(), i);
        }
    }

    public void init(FramesetViewBundle framesetViewBundle, FramesetActivity activity) {
        this.activity = activity;
        this.framesetViewBundle = framesetViewBundle;
        // A limit of 3 keeps all four pages alive when any one is shown.
        framesetViewBundle.framesetMainViewPager.setOffscreenPageLimit(3);
        framesetViewBundle.framesetMainViewPager.setNoScroll(true);
        changBottomMenu(ServShareData.loginInfoVo().menuArr);
    }

    public void changBottomMenu(List<String> menuList) {
        // Class name of the page shown before the rebuild, kept so the same page can be reopened
        // after reordering.
        String tabName = null;
        if (framesetViewBundle.framesetMainViewPager.getAdapter() != null) {
            Fragment btmFm = fragmentArr[framesetViewBundle.framesetMainViewPager.getCurrentItem()];
            tabName = btmFm.getClass().getName();
        }
        if (menuList != null && menuList.size() > 0) {
            //自适应排序菜单顺序
            List<View> bottomViewList = new ArrayList<>();
            // Children are saved in their old order because fragmentMap's stored indexes still
            // point at these positions until each case rewrites them.
            for (int i = 0; i < framesetViewBundle.pll_bottom.getChildCount(); i++) {//保存原有顺序
                bottomViewList.add(framesetViewBundle.pll_bottom.getChildAt(i));
            }
            framesetViewBundle.pll_bottom.removeAllViews();
            // Example with the default map and menu ["CHAT", "ARTICLE"]: CHAT takes old view 1
            // into bar slot 0 and sets Communication to 0. ARTICLE takes old view 0 into slot 1
            // and sets Workstation to 1. Slots 2 and 3 keep their old fragments and map entries.
            // Menu items missing from the list lose their bar view. An unknown name adds nothing,
            // but it still uses up a slot index.
            for (int i = 0; i < menuList.size(); i++) {
                String menuItm = menuList.get(i);
                int oldIndex = 0;
                switch (menuItm) {
                    case "ARTICLE":
                        oldIndex = fragmentMap.get(WorkstationFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(bottomViewList.get(oldIndex));
                        fragmentArr[i] = new WorkstationFragment();
                        fragmentMap.put(WorkstationFragment.class.getName(), i);
                        break;
                    case "PEER":
                        oldIndex = fragmentMap.get(MeetingFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(bottomViewList.get(oldIndex));
                        fragmentArr[i] = new MeetingFragment();
                        fragmentMap.put(MeetingFragment.class.getName(), i);
                        break;
                    case "CHAT":
                        oldIndex = fragmentMap.get(CommunicationFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(bottomViewList.get(oldIndex));
                        fragmentArr[i] = new CommunicationFragment();
                        fragmentMap.put(CommunicationFragment.class.getName(), i);
                        break;
                    case "ME":
                        oldIndex = fragmentMap.get(DoctorMySelfFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(bottomViewList.get(oldIndex));
                        fragmentArr[i] = new DoctorMySelfFragment();
                        fragmentMap.put(DoctorMySelfFragment.class.getName(), i);
                        break;
                }
            }
        }
        // The page count stays fragmentArr.length (4) whatever the menu size, so unlisted pages
        // stay in the pager with no bar button.
        framesetViewBundle.prl_bottom_content.setVisibility(View.VISIBLE);
        if (framesetViewBundle.framesetMainViewPager.getAdapter() != null) {
            // Old page views are cleared before the new adapter is set, so pages from the old
            // order are not shown.
            framesetViewBundle.framesetMainViewPager.removeAllViews();
        }
        framesetViewBundle.framesetMainViewPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArr[position];
            }

            @Override
            public int getCount() {
                return fragmentArr.length;
            }
        });
        if (tabName != null) {
            // Reopens the page that was showing, at its new slot after reordering.
            int index = fragmentMap.get(tabName);
            framesetViewBundle.framesetMainViewPager.setCurrentItem(index);
        } else {
            // On a first build with no adapter, the first menu entry is chosen by default, falling
            // back to "ARTICLE" when the menu list is empty.
            if (menuList != null && menuList.size() > 0) {
                state.data.put("FRAMESET_FOOT_MENU", menuList.get(0));
            } else {
                state.data.put("FRAMESET_FOOT_MENU", "ARTICLE");
            }
            changeFootMenu();
        }
    }

    public void clickChangeFootMenu() {
        if (!state.data.containsKey("FRAMESET_FOOT_MENU")) {
            return;
        }
        String currentMenu = (String) state.data.get("FRAMESET_FOOT_MENU");
        switch (currentMenu) {
            case "ARTICLE":

                break;
            case "PEER":
                // Selection is read before changeFootMenu updates it, so it shows whether this tab
                // was already active. Tapping the active tab again asks that page to scroll to the
                // top.
                if(framesetViewBundle.tvColleague.isSelected()) {
                    Intent intent = new Intent("COLLAGUE_TO_TOP");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
                break;
            case "CHAT":
                // Unlike the PEER case, CHAT sends through the activity rather than
                // LocalBroadcastManager. It asks for scroll-to-top when the tab was already active
                // and for a refresh otherwise.
                Intent intent = new Intent();
               if(framesetViewBundle.tvCommunication.isSelected()) {//置顶
                   intent.setAction("COMMUNICATION_TO_TOP");
                   activity.sendBroadcast(intent);
               }else{//刷新
                   intent.setAction("COMMUNICATION_TO_REFRESH");
                   activity.sendBroadcast(intent);
               }
                break;
            case "ME":

                break;
        }
        changeFootMenu();
    }

    /**
     * Exactly one of the four tab views ends up selected. The pager jumps without animation to the
     * slot fragmentMap holds for that menu's fragment. An unknown menu value changes nothing.
     */
    public void changeFootMenu() {
        if (!state.data.containsKey("FRAMESET_FOOT_MENU")) {
            return;
        }
        String currentMenu = (String) state.data.get("FRAMESET_FOOT_MENU");
        switch (currentMenu) {
            case "ARTICLE":
                framesetViewBundle.tvReference.setSelected(true);
                framesetViewBundle.tvColleague.setSelected(false);
                framesetViewBundle.tvCommunication.setSelected(false);
                framesetViewBundle.tvMyself.setSelected(false);
                framesetViewBundle.framesetMainViewPager.setCurrentItem(fragmentMap.get(WorkstationFragment.class.getName()), false);
                break;
            case "PEER":
                framesetViewBundle.tvReference.setSelected(false);
                framesetViewBundle.tvColleague.setSelected(true);
                framesetViewBundle.tvCommunication.setSelected(false);
                framesetViewBundle.tvMyself.setSelected(false);
                framesetViewBundle.framesetMainViewPager.setCurrentItem(fragmentMap.get(MeetingFragment.class.getName()), false);
                break;
            case "CHAT":
                framesetViewBundle.tvReference.setSelected(false);
                framesetViewBundle.tvColleague.setSelected(false);
                framesetViewBundle.tvCommunication.setSelected(true);
                framesetViewBundle.tvMyself.setSelected(false);
                framesetViewBundle.framesetMainViewPager.setCurrentItem(fragmentMap.get(CommunicationFragment.class.getName()), false);
                break;
            case "ME":
                framesetViewBundle.tvReference.setSelected(false);
                framesetViewBundle.tvColleague.setSelected(false);
                framesetViewBundle.tvCommunication.setSelected(false);
                framesetViewBundle.tvMyself.setSelected(true);
                framesetViewBundle.framesetMainViewPager.setCurrentItem(fragmentMap.get(DoctorMySelfFragment.class.getName()), false);
                break;
        }
    }

}
