/*
 * Keeps the home screen's bottom tab bar and its page container in step with a list of menu codes:
 * ARTICLE, PEER, CHAT and ME. fragmentArr holds one page per slot, and fragmentMap maps each
 * page's class name to its slot, which after a rebuild is also the index of its tab inside
 * pll_bottom. initFragmentMap must run before init, because every lookup unboxes a stored index.
 * init sets up the pager and passes the login menu list to changBottomMenu, which reorders tabs
 * and slots, installs a new adapter and restores or picks the selected page. The selected code
 * lives in state.data under FRAMESET_FOOT_MENU; changeFootMenu applies it, and clickChangeFootMenu
 * first broadcasts for a tab that is tapped again.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.frameset.bundle.FramesetViewBundle;
import com.elrivia.ysb.ysb.ui.conference.MeetingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FramesetViewOper {
    /**
     * Pages in slot order. The adapter reads this array live, so the reordering in changBottomMenu
     * changes what getItem returns.
     */
    public Fragment[] fragmentArr = new Fragment[]{
            new WorkstationFragment(),
            new MeetingFragment(),
            new CommunicationFragment(),
            new DoctorMySelfFragment()
    };
    /**
     * Maps class name to slot; changBottomMenu reads tab children of pll_bottom through these same
     * indices on its next call.
     */
    public Map<String, Integer> fragmentMap = new HashMap<>();
    // Number of leading fragmentArr slots that have a visible tab and are shown by the pager.
    private int pageCount = fragmentArr.length;

    private FramesetViewBundle framesetViewBundle;
    private FramesetActivity activity;

    /**
     * Seeds the default order, e.g. WorkstationFragment to 0 and DoctorMySelfFragment to 3,
     * matching the declared array and the initial tab order.
     */
    public void initFragmentMap() {
        for (int i = 0; i < fragmentArr.length; i++) {
            fragmentMap.put(fragmentArr[i].getClass().getName(), i);
        }
    }

    public void init(FramesetViewBundle framesetViewBundle, FramesetActivity activity) {
        this.activity = activity;
        this.framesetViewBundle = framesetViewBundle;
        // With four pages, a limit of 3 keeps every page alive beside the current one.
        framesetViewBundle.framesetMainViewPager.setOffscreenPageLimit(3);
        framesetViewBundle.framesetMainViewPager.setNoScroll(true);
        changBottomMenu(ServShareData.loginInfoVo().menuArr);
    }

    public void changBottomMenu(List<String> arr) {
        // Captured by class before slots move, so the same page can be found again at its new
        // slot.
        String currentFragmentName = null;

        if (framesetViewBundle.framesetMainViewPager.getAdapter() != null) {
            // The current item still indexes the old order here, because fragmentArr is only
            // rewritten below.
            currentFragmentName = fragmentArr[framesetViewBundle.framesetMainViewPager.getCurrentItem()].getClass().getName();
        }

        //界面参数定义
        if (arr != null && arr.size() > 0) {
            // The tabs are snapshotted before removeAllViews so they can be re-added in the new
            // order.
            List<View> views = new ArrayList<>();
            for (int i = 0; i < framesetViewBundle.pll_bottom.getChildCount(); i++) {
                views.add(framesetViewBundle.pll_bottom.getChildAt(i));
            }
            framesetViewBundle.pll_bottom.removeAllViews();
            // Slots are overwritten as n advances, so pages that are not listed are taken from
            // this copy by their old index.
            Fragment[] oldArr = fragmentArr.clone();
            boolean[] used = new boolean[views.size()];
            int n = 0;
            // Example from the defaults with [CHAT, ARTICLE]: the CHAT tab (old 2) goes first with
            // CommunicationFragment in slot 0, then ARTICLE (old 0) in slot 1, and pageCount
            // becomes 2. Tabs 1 and 3 then go to slots 2 and 3, hidden. Unknown codes match no
            // case and are skipped, and each listed page gets a new fragment instance.
            for (int i = 0; i < arr.size(); i++) {
                switch (arr.get(i)) {
                    case "ARTICLE":
                        int articleIndex = fragmentMap.get(WorkstationFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(views.get(articleIndex));
                        used[articleIndex] = true;
                        fragmentArr[n] = new WorkstationFragment();
                        fragmentMap.put(WorkstationFragment.class.getName(), n++);
                        break;
                    case "PEER":
                        int peerIndex = fragmentMap.get(MeetingFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(views.get(peerIndex));
                        used[peerIndex] = true;
                        fragmentArr[n] = new MeetingFragment();
                        fragmentMap.put(MeetingFragment.class.getName(), n++);
                        break;
                    case "CHAT":
                        int chatIndex = fragmentMap.get(CommunicationFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(views.get(chatIndex));
                        used[chatIndex] = true;
                        fragmentArr[n] = new CommunicationFragment();
                        fragmentMap.put(CommunicationFragment.class.getName(), n++);
                        break;
                    case "ME":
                        int meIndex = fragmentMap.get(DoctorMySelfFragment.class.getName());
                        framesetViewBundle.pll_bottom.addView(views.get(meIndex));
                        used[meIndex] = true;
                        fragmentArr[n] = new DoctorMySelfFragment();
                        fragmentMap.put(DoctorMySelfFragment.class.getName(), n++);
                        break;
                }
            }
            pageCount = n;
            // Tabs not in the list stay after the listed ones, hidden, so every stored index
            // still names a child of pll_bottom; the pager shows only the listed pages.
            for (int j = 0; j < views.size(); j++) {
                views.get(j).setVisibility(used[j] ? View.VISIBLE : View.GONE);
                if (!used[j]) {
                    framesetViewBundle.pll_bottom.addView(views.get(j));
                    fragmentArr[n] = oldArr[j];
                    fragmentMap.put(oldArr[j].getClass().getName(), n++);
                }
            }
        }
        // Shown on every path; with a null or empty list the tabs, slots and pageCount keep their
        // previous values.
        framesetViewBundle.prl_bottom_content.setVisibility(View.VISIBLE);


        //viewpager设置
        if (framesetViewBundle.framesetMainViewPager.getAdapter() != null) {
            framesetViewBundle.framesetMainViewPager.removeAllViews();
        }
        // A new adapter is built on each call, so getCount picks up the new pageCount.
        framesetViewBundle.framesetMainViewPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArr[position];
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        });

        // On a rebuild, selection follows the previously shown page to its new slot. On the first
        // call there is no adapter, so the first listed code is chosen, or ARTICLE when the list
        // is empty.
        if (currentFragmentName != null) {
            framesetViewBundle.framesetMainViewPager.setCurrentItem(fragmentMap.get(currentFragmentName));
        } else {
            if (arr != null && arr.size() > 0) {
                state.data.put("FRAMESET_FOOT_MENU", arr.get(0));
            } else {
                state.data.put("FRAMESET_FOOT_MENU", "ARTICLE");
            }
            changeFootMenu();
        }
    }

    /**
     * The isSelected checks run before changeFootMenu changes selection, so they tell whether the
     * tapped tab was already current. PEER sends a local COLLAGUE_TO_TOP only in that case. CHAT
     * sends a system-wide broadcast: COMMUNICATION_TO_TOP if the tab was already current,
     * otherwise COMMUNICATION_TO_REFRESH. ARTICLE and ME send nothing.
     */
    public void clickChangeFootMenu() {
        if (!state.data.containsKey("FRAMESET_FOOT_MENU")) {
            return;
        }
        Intent intent = new Intent();
        switch ((String) state.data.get("FRAMESET_FOOT_MENU")) {
            case "PEER":
                if (framesetViewBundle.tvColleague.isSelected()) {
                    intent = new Intent("COLLAGUE_TO_TOP");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
                break;
            case "CHAT":
                if (framesetViewBundle.tvCommunication.isSelected()) {
                    intent.setAction("COMMUNICATION_TO_TOP");
                } else {
                    intent.setAction("COMMUNICATION_TO_REFRESH");
                }
                activity.sendBroadcast(intent);
                break;
        }
        changeFootMenu();
    }

    /**
     * Selects exactly one of the four tabs and jumps to that page's slot without animation; an
     * unknown code changes nothing.
     */
    public void changeFootMenu() {
        if (!state.data.containsKey("FRAMESET_FOOT_MENU")) {
            return;
        }
        switch ((String) state.data.get("FRAMESET_FOOT_MENU")) {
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

    /**
     * Its data map carries FRAMESET_FOOT_MENU, which both click handling and menu rebuilds read
     * and write.
     */
    State state;
}
