/*
 * Profile screen that turns a loaded ProfileInfoVo into a list of titled sections shown in a
 * RecyclerView. constructor only changes the title when the viewed servId equals the logged-in
 * one. mount hands mountBody to the dispatcher aspect via the closure class. mountBody reads the
 * profile from state's "QUERY_SERV_PROFILE_INFO" operation data, builds the section list and
 * installs the adapter.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.HisProfileVo;
import com.elrivia.ysb.model.vo.ProfileInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ProfileInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.adapter.HisProfileAdapter;
import com.elrivia.ysb.ui.introduce.bundle.HisProfileViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人简介
 */
@InjectLayout(R.layout.activity_his_profile)
public class HisProfileActivity extends BaseActivity {
    /**
     * Created once in the class initializer and reused by each mount call to make its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    ViewBundle<HisProfileViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    // join point describing the execution of mount()
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("HisProfileActivity.java", HisProfileActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.introduce.activity.HisProfileActivity", "", "",
                "", "void"), 51);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // Compares the logged-in servId with the "servId" entry of state.data; on a match the
        // title becomes R.string.str_my_introduction, otherwise the title is left unchanged.
        if (ServShareData.loginInfoVo().servId.equals(state.data.get("servId"))){
            viewBundle.getThis().titleBar.setTitle(getString(R.string.str_my_introduction));
        }
    }

    static final void mountBody(HisProfileActivity activity, JoinPoint point) {
        // The result is cast to ProfileInfoVo and dereferenced without a null check, so the
        // profile must already be loaded in state when this runs.
        ProfileInfoVo profileInfoVo = (ProfileInfoVo) activity.state.getOperationData("QUERY_SERV_PROFILE_INFO").object();
        List<HisProfileVo> hisProfileVoList = new ArrayList<>();
        // Joins the education entries with a newline after each, e.g. ["A", "B"] becomes "A\nB\n",
        // then "A\nB" after the trim below.
        StringBuilder eduExp = new StringBuilder();
        if (profileInfoVo.educationContentArr != null && !profileInfoVo.educationContentArr.isEmpty()) {
            for (String education : profileInfoVo.educationContentArr) {
                eduExp.append(education).append("\n");
            }
        }
        // Sections are added in a fixed order (office, achievement, paper, interest, education,
        // other), each only when its text is non-empty, so the list may hold fewer than six
        // entries or none.
        if (!TextUtils.isEmpty(profileInfoVo.officeContent))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_office, activity.getString(R.string.str_office_title), profileInfoVo.officeContent));
        if (!TextUtils.isEmpty(profileInfoVo.achievementContent))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_achievement, activity.getString(R.string.str_achievement_title), profileInfoVo.achievementContent));
        if (!TextUtils.isEmpty(profileInfoVo.paperContent))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_paper, activity.getString(R.string.str_paper_title), profileInfoVo.paperContent));
        if (!TextUtils.isEmpty(profileInfoVo.interestContent))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_interest, activity.getString(R.string.str_interest_title), profileInfoVo.interestContent));
        // Trimming drops the trailing newline and also skips an education list whose entries are
        // all blank.
        if (!TextUtils.isEmpty(eduExp.toString().trim()))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_education, activity.getString(R.string.str_education_experience), eduExp.toString().trim()));
        if (!TextUtils.isEmpty(profileInfoVo.otherContent))
            hisProfileVoList.add(new HisProfileVo(R.drawable.img_other, activity.getString(R.string.str_other_title), profileInfoVo.otherContent));
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.viewBundle.getThis().recyclerView.setLayoutManager(layoutManager);
        activity.viewBundle.getThis().recyclerView.setAdapter(new HisProfileAdapter(hisProfileVoList));
    }

    // runs mountBody through the dispatcher aspect
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(ProfileInfoDispatcher.class)
    void mount(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // mountBody runs only if the aspect invokes the closure's run, which receives this and
        // point in the order the closure casts them.
        weave.aopMethodInvoke(new HisProfileActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
