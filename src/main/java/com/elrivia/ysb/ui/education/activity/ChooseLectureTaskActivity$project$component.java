/*
 * Framework glue for the lecture-task chooser: it builds and attaches the view bundle, binds the
 * no-choice click and creates the recycler layout service. It also forwards the lifecycle calls to
 * the activity. The cycle hooks return true only for constructor and mount, the two cycles the
 * activity implements, and false for the rest. fillViewBundle and autowired have to run before
 * callConstructor and callMount, because constructor and mount dereference viewBundle and
 * layoutViewOper.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.ChooseLectureTaskBundle;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 执行框架通道
 */
public class ChooseLectureTaskActivity$project$component implements InjectLayoutConstraint<ChooseLectureTaskActivity, View>, InjectCycleConstraint<ChooseLectureTaskActivity>, InjectServiceConstraint<ChooseLectureTaskActivity> {


    @Override
    public List fillViewBundle(ChooseLectureTaskActivity target) {


        // The raw bundle goes into the returned list, while the activity keeps it wrapped in a
        // ViewBundle, and both refer to the same instance.
        List result = new ArrayList();
        //创建或实例化 视图容器
        ChooseLectureTaskBundle chooseLectureTaskBundle = new ChooseLectureTaskBundle();
        //视图容器工具类-包装视图容器
        target.viewBundle = new ViewBundle<ChooseLectureTaskBundle>(chooseLectureTaskBundle);
        result.add(chooseLectureTaskBundle);

        return result;
    }

    @Override
    public void fillViewEvent(ChooseLectureTaskActivity target, View view) {
        // Only the noChoose view is bound here, and its click goes straight to clickNoChoose with
        // the clicked view.
        view.findViewById(R.id.noChoose).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickNoChoose(view);
            }
        });
    }







    @Override
    public boolean callConstructor(ChooseLectureTaskActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(ChooseLectureTaskActivity target) {
        target.mount();
        return true;
    }

    /**
     * False here and in the later hooks marks a cycle the activity has no method for.
     */
    @Override
    public boolean callRefresh(ChooseLectureTaskActivity refreshable) {
        return false;
    }

    @Override
    public boolean callUpdate(ChooseLectureTaskActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ChooseLectureTaskActivity target) {
        return false;
    }



    @Override
    public boolean callPush(ChooseLectureTaskActivity pushable) {
        return false;
    }


    @Override
    public boolean callBack(ChooseLectureTaskActivity target) {
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_lecture_task;
    }


    @Override
    public void autowired(ChooseLectureTaskActivity target) {

        // The service is assigned to the activity field first, then handed together with the
        // activity to FluxHandler.stateCopy.
        target.layoutViewOper = new RecyclerLayoutViewOper();
        //InjectService
        FluxHandler.stateCopy(target, target.layoutViewOper);
    }
}
