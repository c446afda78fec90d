/*
 * Shows a profile introduction as a six-row list built from the profile info held in the
 * activity's state. On construction it stores the logged-in servId in state data and sets the
 * no-network banner, and mount then calls refresh. refresh does not build the list itself: it
 * packs the activity and a join point into MyIntroductionListActivity$AjcClosure1 and passes them
 * to DispatcherAspectWeave. The list is built in refresh_aroundBody0 only when that closure runs,
 * and MyIntroductionAdapter's click handling depends on the row order fixed there.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.MyIntroductionVo;
import com.elrivia.ysb.model.vo.ProfileInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ProfileInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.adapter.MyIntroductionAdapter;
import com.elrivia.ysb.ui.introduce.bundle.MyIntroductionListViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//医生个人简介
@InjectLayout(R.layout.activity_my_introduction_list)
public class MyIntroductionListActivity extends BaseActivity {
    /**
     * Static description of the refresh method's execution, built once in ajc$preClinit and used
     * by refresh to create each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    ViewBundle<MyIntroductionListViewBundle> viewBundle;
    State state;
    private ProfileInfoVo profileInfoVo;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any refresh call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyIntroductionListActivity.java", MyIntroductionListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.introduce.activity.MyIntroductionListActivity",
                        "", "", "", "void"), 64);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state.data.put("servId", ServShareData.loginInfoVo().servId);
        // The banner is hidden when a network connection is present and shown otherwise. This is
        // checked once here, not on each refresh.
        viewBundle.getThis().pllNoNet.setVisibility(NetWorkUtil.isNetworkConnected(this) ? View.GONE : View.VISIBLE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        refresh();
    }

    static final void refresh_aroundBody0(MyIntroductionListActivity activity, JoinPoint point) {
        // Reads the profile from the QUERY_SERV_PROFILE_INFO operation and dereferences it
        // directly, so the operation must already hold a ProfileInfoVo when the body runs.
        activity.profileInfoVo = (ProfileInfoVo) activity.state.getOperationData("QUERY_SERV_PROFILE_INFO").object();
        final List<MyIntroductionVo> list = new ArrayList<>();
        // Joins the education entries with a newline after each one: entries A and B give
        // "A\nB\n", which the trim below turns into "A\nB". Entries that are all blank, such as a
        // single " ", trim to empty and fall back to the placeholder row.
        StringBuilder sb = new StringBuilder();
        if (activity.profileInfoVo.educationContentArr != null && !activity.profileInfoVo.educationContentArr.isEmpty()) {
            for (String s : activity.profileInfoVo.educationContentArr) {
                sb.append(s).append("\n");
            }
        }
        //show office、achievement、paper、interest、education、other
        if (!TextUtils.isEmpty(activity.profileInfoVo.officeContent)) {
            // Each section adds exactly one row: the real content with flag true, or a prompt
            // string with flag false, which MyIntroductionAdapter uses to pick the filled or empty
            // layout. Rows are always added in the order office, achievement, paper, interest,
            // education, other, so education is at position 4.
            list.add(new MyIntroductionVo(R.drawable.img_office, activity.getString(R.string.str_office_title), activity.profileInfoVo.officeContent, true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_office, activity.getString(R.string.str_office_title), activity.getString(R.string.str_intro_content), false));
        }
        if (!TextUtils.isEmpty(activity.profileInfoVo.achievementContent)) {
            list.add(new MyIntroductionVo(R.drawable.img_achievement, activity.getString(R.string.str_achievement_title), activity.profileInfoVo.achievementContent, true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_achievement, activity.getString(R.string.str_achievement_title), activity.getString(R.string.str_intro_achievement), false));
        }
        if (!TextUtils.isEmpty(activity.profileInfoVo.paperContent)) {
            list.add(new MyIntroductionVo(R.drawable.img_paper, activity.getString(R.string.str_paper_title), activity.profileInfoVo.paperContent, true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_paper, activity.getString(R.string.str_paper_title), activity.getString(R.string.str_intro_paper), false));
        }
        if (!TextUtils.isEmpty(activity.profileInfoVo.interestContent)) {
            list.add(new MyIntroductionVo(R.drawable.img_interest, activity.getString(R.string.str_interest_title), activity.profileInfoVo.interestContent, true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_interest, activity.getString(R.string.str_interest_title), activity.getString(R.string.str_intro_interest), false));
        }
        // Tests the trimmed joined text, so a null, empty or all-blank education list yields the
        // placeholder row.
        if (!TextUtils.isEmpty(sb.toString().trim())) {
            list.add(new MyIntroductionVo(R.drawable.img_education, activity.getString(R.string.str_education_experience), sb.toString().trim(), true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_education, activity.getString(R.string.str_education_experience), activity.getString(R.string.str_intro_education), false));
        }
        if (!TextUtils.isEmpty(activity.profileInfoVo.otherContent)) {
            list.add(new MyIntroductionVo(R.drawable.img_other, activity.getString(R.string.str_other_title), activity.profileInfoVo.otherContent, true));
        } else {
            list.add(new MyIntroductionVo(R.drawable.img_other, activity.getString(R.string.str_other_title), activity.getString(R.string.str_intro_other), false));
        }
        // A new layout manager and adapter are attached on every run, replacing whatever the
        // RecyclerView showed before.
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        activity.viewBundle.getThis().recyclerView.setLayoutManager(layout);
        MyIntroductionAdapter introductionAdapter = new MyIntroductionAdapter(list);
        activity.viewBundle.getThis().recyclerView.setAdapter(introductionAdapter);
    }

    /**
     * The body only builds the join point and the closure state {this, point}, then passes the
     * closure to aopMethodInvoke. The list is rebuilt only when that closure's run calls
     * refresh_aroundBody0.
     */
    @AopDispatcher(ProfileInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new MyIntroductionListActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
