/*
 * Runs the interest recommendation screen: init stores the activity, State and view bundle, and
 * setDate fills a two-page ViewPager with a specialty page and an organization page built from the
 * same "QUERY_INTEREST_CHANNEL_INFO_LIST" rows. Switching pages recolors the tab indicators and
 * copies the selection from the page left into the page shown. confirm puts the visible page's
 * selection in state.data under "channelInfoArr" and calls changeInterestChannelInfo, which goes
 * through the dispatcher aspect before changeInterestChannelInfoBody reads the result. init must
 * run before setDate or confirm.
 */
package com.elrivia.ysb.service.viewoper.addchannel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChangeInterestChannelInfoListDispatcher;
import com.elrivia.ysb.ui.addchannel.activity.RecommendOptimizeActivity;
import com.elrivia.ysb.ui.addchannel.bundle.RecommendOptimizeViewBundle;
import com.elrivia.ysb.ui.addchannel.fragment.AcademicOrganizationFragment;
import com.elrivia.ysb.ui.addchannel.fragment.SpecialtySubjectFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecommendOptimizeViewOper {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    RecommendOptimizeActivity activity;
    State state;
    private RecommendOptimizeViewBundle viewBundle;
    /**
     * Page list for the adapter; setDate adds the specialty page at index 0 and the organization
     * page at index 1, and onPageSelected and confirm rely on that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private AcademicOrganizationFragment academicOrganizationFragment;
    private SpecialtySubjectFragment specialtySubjectFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RecommendOptimizeViewOper.java", RecommendOptimizeViewOper.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "changeInterestChannelInfo",
                "com.elrivia.ysb.service.viewoper.addchannel.RecommendOptimizeViewOper", "", "", "", "void"), 142);
    }

    /**
     * Must run before setDate and confirm, which use the activity, state and bundle stored here;
     * it also sets the title bar's right text to the confirm string.
     */
    public void init(RecommendOptimizeActivity activity, State state,RecommendOptimizeViewBundle viewBundle) {
        this.activity = activity;
        this.state = state;
        this.viewBundle = viewBundle;

        viewBundle.ctb_title_bar.setRightText(activity.getString(R.string.str_confirm));

    }

    public void setDate() {
        // Both pages receive the same row list, so their selections start from the same data.
        ArrayList interestChannelList = (ArrayList) state.getOperationData("QUERY_INTEREST_CHANNEL_INFO_LIST").rows();
        specialtySubjectFragment = SpecialtySubjectFragment.newInstance(interestChannelList);
        fragmentList.add(specialtySubjectFragment);
        academicOrganizationFragment = AcademicOrganizationFragment.newInstance(interestChannelList);
        fragmentList.add(academicOrganizationFragment);

        viewBundle.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewBundle.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setIndicator(viewBundle.tv_specialty, viewBundle.view_specialty, viewBundle.tv_organization, viewBundle.view_organization);
                    // Moving to page 0 copies the organization page's current selection into the
                    // specialty page, so a choice made on one tab carries over to the other.
                    specialtySubjectFragment.setDate(academicOrganizationFragment.getDate());
                } else if (position == 1) {
                    setIndicator(viewBundle.tv_organization, viewBundle.view_organization, viewBundle.tv_specialty, viewBundle.view_specialty);
                    academicOrganizationFragment.setDate(specialtySubjectFragment.getDate());

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colors the selected tab's text and underline with color_09bb07, the other tab's text with
     * color_666666, and sets its underline to transparent.
     */
    public void setIndicator(TextView selectTv, View selectView, TextView unselectTv, View unSelectView) {
        selectTv.setTextColor(ContextCompat.getColor(activity, R.color.color_09bb07));
        selectView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_09bb07));

        unselectTv.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
        unSelectView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    public void confirm() {
        // Both fragments exist only after setDate; without them the screen just closes with its
        // closing transition and nothing is saved.
        if (specialtySubjectFragment != null && academicOrganizationFragment != null) {
            // Only the visible page's list is sent; with the organization page showing (index 1),
            // its getDate() is used.
            ArrayList<InterestChannelInfoVo> selectInterestChannelInfoVoList = viewBundle.viewPager.getCurrentItem() == 0 ? specialtySubjectFragment.getDate() : academicOrganizationFragment.getDate();
            state.data.put("channelInfoArr",selectInterestChannelInfoVoList);
            changeInterestChannelInfo();
        } else {
            ContextHandler.finish();
            activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }


    // Routed through the dispatcher aspect, which ends in changeInterestChannelInfoBody
    @AopDispatcher(ChangeInterestChannelInfoListDispatcher.class)
    public void changeInterestChannelInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ChangeInterestChannelInfoClosure(args).linkClosureAndJoinPoint(69648));
    }



    /**
     * Called by ChangeInterestChannelInfoClosure; only a non-null result with operFlag true posts
     * interestedChannelChanged as true, sends the response and applies the closing transition.
     */
    static final void changeInterestChannelInfoBody(RecommendOptimizeViewOper viewOper, JoinPoint aspectjWeaveJoinPoint) {
        BaseVo responseVo = (BaseVo) viewOper.state.data.get("CHANGE_INTEREST_CHANNEL_INFO_LIST");
        if (null != responseVo && responseVo.operFlag) {
            viewOper.state.post.put("interestedChannelChanged",true);
            ContextHandler.response(viewOper.state);
            viewOper.activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);


        }
    }
}
