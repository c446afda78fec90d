/*
 * Wires SubjectNoticeMedChatDetailActivity into the framework's layout, lifecycle and service
 * constraints. It supplies the layout id, creates the view bundle and stores it on the activity,
 * and binds clicks on four views to the activity's click methods. It also fills the activity's
 * three service fields. Of the lifecycle hooks, callMount is the only one that does work: it runs
 * the activity's mount and returns true, and every other hook returns false.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeMedChatDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SubjectNoticeMedChatDetailActivity$project$component implements InjectLayoutConstraint<SubjectNoticeMedChatDetailActivity, View>,InjectCycleConstraint<SubjectNoticeMedChatDetailActivity>,InjectServiceConstraint<SubjectNoticeMedChatDetailActivity> 
{
    @Override
    public int getLayoutResId() {
        return R.layout.activity_subject_notice_medchat_detail;
    }

    @Override
    public List fillViewBundle(SubjectNoticeMedChatDetailActivity target) {
        List mappingList = new ArrayList<>();

        SubjectNoticeMedChatDetailViewBundle subjectNoticeMedChatDetailViewBundle0 = new SubjectNoticeMedChatDetailViewBundle();
        // One bundle instance is both wrapped into target.viewBundle and added to the returned
        // list, so the bundle handed back is the same object the activity later reads through
        // getThis.
        target.viewBundle = new ViewBundle<>(subjectNoticeMedChatDetailViewBundle0);
        mappingList.add(subjectNoticeMedChatDetailViewBundle0);
        return mappingList;
    }

    /**
     * Each findViewById result is used without a null check, so the layout must contain
     * tv_history, checkbox_no_voice, checkbox_set_top and iv_icon. Each listener only forwards the
     * view to the activity's matching click method.
     */
    @Override
    public void fillViewEvent(SubjectNoticeMedChatDetailActivity target, View view) {
        //InjectDispatcher注入的方法点击事件
        view.findViewById(R.id.tv_history).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickHostory(v);
            }});
        //InjectDispatcher注入的方法点击事件
        view.findViewById(R.id.checkbox_no_voice).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickNoVoice(v);
            }});
        //InjectDispatcher注入的方法点击事件
        view.findViewById(R.id.checkbox_set_top).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickSetTop(v);
            }});
        //InjectDispatcher注入的方法点击事件
        view.findViewById(R.id.iv_icon).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickPerson(v);
            }});

    }

    /**
     * Each service is created and then passed to FluxHandler.stateCopy with the activity. The
     * mount path uses servIconDao without a null check when a chatId is present, so these fields
     * need to be set before callMount runs.
     */
    @Override
    public void autowired(SubjectNoticeMedChatDetailActivity target) {
        target.eduChatSwitchViewOper = new EduChatSwitchViewOper();
        FluxHandler.stateCopy(target,target.eduChatSwitchViewOper);

        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);

        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target,target.servIconDao);

    }

    @Override
    public boolean callBack(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }


    @Override
    public boolean callConstructor(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SubjectNoticeMedChatDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SubjectNoticeMedChatDetailActivity target) {
        return false;
    }
}
