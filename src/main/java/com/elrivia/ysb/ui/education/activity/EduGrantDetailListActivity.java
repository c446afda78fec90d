/*
 * Shows grant detail records in a two-page ViewPager. Each page is a list fragment for the same
 * education id. The constructor reads type and eduId from the shared state and sets the title. It
 * then builds two fragments whose status codes depend on the type, installs a pager adapter over
 * them, and adds a page listener that recolors the two footer tabs. A tap on a tab goes through
 * footMenuClickHandler, which switches the page; the page listener then moves the highlight.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.EduGrantDetailListViewBundle;
import com.elrivia.ysb.ui.education.fragment.EduGrantDetailListFragment;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_edu_grant_detail_list)
public class EduGrantDetailListActivity extends BaseActivity {
    /**
     * Assigned by the component class before constructor runs, and constructor dereferences it
     * straight away.
     */
    ViewBundle<EduGrantDetailListViewBundle> viewBundle;
    /**
     * Constructor reads type and eduId from state.data, so this must be set before that hook runs.
     */
    State state;
    /**
     * Holds exactly two fragments once constructor has run. Index 0 belongs to the payoffs tab and
     * index 1 to the scholarship tab, and getCount reports the list's size.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String type = (String) state.data.get(FieldContent.type);
        String eduId = (String) state.data.get(FieldContent.eduId);

        // Any other type, including null, takes the issued branch. Calling equals on the literal
        // keeps a null type from throwing.
        if ("UNCLAIMED".equals(type)) {
            viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_unclaimed));
            // Page 0 gets code "W" and page 1 gets "UNCLAIMED". The issued branch uses "A" and
            // "RECEIVE" in the same page order.
            fragmentList.add(EduGrantDetailListFragment.newInstance(eduId, "W"));
            fragmentList.add(EduGrantDetailListFragment.newInstance(eduId, "UNCLAIMED"));
        } else {
            viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_issued));
            fragmentList.add(EduGrantDetailListFragment.newInstance(eduId, "A"));
            fragmentList.add(EduGrantDetailListFragment.newInstance(eduId, "RECEIVE"));
        }

        // Uses the fragment manager of the activity that ContextHandler reports as current.
        // getItem hands back the same fragment instances on every call rather than building new
        // ones.
        viewBundle.getThis().viewpager.setAdapter(new FragmentPagerAdapter(ContextHandler.currentActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewBundle.getThis().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gives the payoffs text and underline color_09bb07, and sets
                // scholarship to color_666666 text with a white underline. Position 1 does the
                // reverse. Any other position changes nothing.
                if (position == 0) {
                    viewBundle.getThis().tv_payoffs.setTextColor(getResources().getColor(R.color.color_09bb07));
                    viewBundle.getThis().v_payoffs.setBackgroundColor(getResources().getColor(R.color.color_09bb07));
                    viewBundle.getThis().tv_scholarship.setTextColor(getResources().getColor(R.color.color_666666));
                    viewBundle.getThis().v_scholarship.setBackgroundColor(getResources().getColor(R.color.color_white));
                } else if (position == 1) {
                    viewBundle.getThis().tv_payoffs.setTextColor(getResources().getColor(R.color.color_666666));
                    viewBundle.getThis().v_payoffs.setBackgroundColor(getResources().getColor(R.color.color_white));
                    viewBundle.getThis().tv_scholarship.setTextColor(getResources().getColor(R.color.color_09bb07));
                    viewBundle.getThis().v_scholarship.setBackgroundColor(getResources().getColor(R.color.color_09bb07));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*常用菜单元素点击*/
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_payoffs, R.id.tv_scholarship})
    void footMenuClickHandler(View v) {
        // tv_payoffs maps to page 0 and tv_scholarship to page 1, and any other id is ignored.
        // Passing false jumps to the page without a smooth scroll.
        int id = v.getId();
        if (id == R.id.tv_payoffs) {
            viewBundle.getThis().viewpager.setCurrentItem(0, false);
        } else if (id == R.id.tv_scholarship) {
            viewBundle.getThis().viewpager.setCurrentItem(1, false);
        }

    }
}
