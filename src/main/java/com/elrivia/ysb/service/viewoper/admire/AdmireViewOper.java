package com.elrivia.ysb.service.viewoper.admire;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.admireman.bundle.AdmireManViewBundle;
import com.elrivia.ysb.ui.admireman.fragment.AdmireMeFragment;
import com.elrivia.ysb.ui.admireman.fragment.IAdmireFragment;

/**
 * 仰慕ViewOper
 */

public class AdmireViewOper {

    AdmireManViewBundle viewBundle;
    View addView = null, searchView = null;
    State state;
    /**
     * Both fragments are created once with this object and reused; the array order fixes which
     * page index each tab uses.
     */
    IAdmireFragment iAdmireFragment = new IAdmireFragment();
    AdmireMeFragment admireMeFragment = new AdmireMeFragment();
    Fragment[] fragmentArr = new Fragment[]{iAdmireFragment, admireMeFragment};

    public void init(Activity context, AdmireManViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        // The add icon is pll_icon_two and the search icon is pll_icon_one in the title bar's
        // content view.
        addView = viewBundle.title_bar.getContentView().findViewById(R.id.pll_icon_two);
        searchView = viewBundle.title_bar.getContentView().findViewById(R.id.pll_icon_one);
        iAdmireFragment.setTitleBar(addView, searchView);
        admireMeFragment.setTitleBar(addView, searchView);
        if (null != addView) {
            addView.setVisibility(View.VISIBLE);
        }
        if (null != searchView) {
            searchView.setVisibility(View.VISIBLE);
        }

        // getItem returns the same fragment instances each time instead of creating new ones, so
        // the title-bar references set above stay attached.
        viewBundle.viewpager.setAdapter(new FragmentPagerAdapter(ContextHandler.currentActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArr[position];
            }

            @Override
            public int getCount() {
                return fragmentArr.length;
            }
        });
        viewBundle.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    viewBundle.tv_admire_me.setTextColor(context.getResources().getColor(R.color.color_191919));
                    viewBundle.v_admire_me.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
                    viewBundle.tv_i_admire.setTextColor(context.getResources().getColor(R.color.color_666666));
                    viewBundle.v_i_admire.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
                    addView.setVisibility(View.GONE);
                    searchView.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    viewBundle.tv_admire_me.setTextColor(context.getResources().getColor(R.color.color_666666));
                    viewBundle.v_admire_me.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
                    viewBundle.tv_i_admire.setTextColor(context.getResources().getColor(R.color.color_191919));
                    viewBundle.v_i_admire.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
                    addView.setVisibility(View.VISIBLE);
                    searchView.setVisibility(View.VISIBLE);
                    viewBundle.iAdmireRedTipView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击我仰慕的
     */
    public void iAdmire(Activity context, AdmireManViewBundle viewBundle) {
        viewBundle.tv_admire_me.setTextColor(context.getResources().getColor(R.color.color_666666));
        viewBundle.v_admire_me.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
        viewBundle.tv_i_admire.setTextColor(context.getResources().getColor(R.color.color_191919));
        viewBundle.v_i_admire.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
        // Switches pages without animation; the styling here matches the page 0 branch of
        // onPageSelected.
        viewBundle.viewpager.setCurrentItem(0, false);
        addView.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
        viewBundle.iAdmireRedTipView.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击仰慕我的
     */
    public void admireMe(Activity context, AdmireManViewBundle viewBundle) {
        viewBundle.tv_admire_me.setTextColor(context.getResources().getColor(R.color.color_191919));
        viewBundle.v_admire_me.setBackgroundColor(context.getResources().getColor(R.color.color_46c01b));
        viewBundle.tv_i_admire.setTextColor(context.getResources().getColor(R.color.color_666666));
        viewBundle.v_i_admire.setBackgroundColor(context.getResources().getColor(R.color.color_d9d9d9));
        // Goes straight to page 1 and hides only the add icon; unlike iAdmire, it leaves the red
        // tip view as it is.
        viewBundle.viewpager.setCurrentItem(1, false);
        addView.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
    }
}
