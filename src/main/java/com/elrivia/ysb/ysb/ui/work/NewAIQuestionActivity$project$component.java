/*
 * Connects NewAIQuestionActivity to the framework's layout, lifecycle and service injection
 * contracts. It supplies the layout, wraps a fresh NewAIquestionViewBundle into target.viewBundle,
 * routes the two add-question buttons to the activity, and creates both view-operation services.
 * The activity's constructor() reads viewBundle, and addNewItem uses recyclerLayoutViewOper, so
 * fillViewBundle and autowired have to run before either is used.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.NewAIquestionViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class NewAIQuestionActivity$project$component implements InjectLayoutConstraint<NewAIQuestionActivity, View>, InjectCycleConstraint<NewAIQuestionActivity>, InjectServiceConstraint<NewAIQuestionActivity> {
	@Override
    public int getLayoutResId() {
        return R.layout.activity_new_ai_question;
    }
	@Override
	public List fillViewBundle(NewAIQuestionActivity target) {
        List viewBundleList = new ArrayList();
NewAIquestionViewBundle targetViewBundle_597712 = new NewAIquestionViewBundle();
// The activity reaches its views only through this wrapper; the same bundle object is also the
// single entry in the returned list.
target.viewBundle = new ViewBundle<NewAIquestionViewBundle>(targetViewBundle_597712);
viewBundleList.add(targetViewBundle_597712);
         
		return viewBundleList;
	}
    @Override 
    public boolean callConstructor(NewAIQuestionActivity target) {
        target.constructor();
        // Only the constructor and back hooks are forwarded to the activity; every other lifecycle
        // hook returns false without touching it.
        return true;
    }
    @Override
    public boolean callRender(NewAIQuestionActivity target) {
        return false;
    }
    @Override
    public boolean callMount(NewAIQuestionActivity target) {
        return false;
    }
    @Override
    public boolean callUpdate(NewAIQuestionActivity target) {
        return false;
    }
    @Override
    public boolean callRefresh(NewAIQuestionActivity target) {
        return false;
    }
    @Override
    public boolean callPush(NewAIQuestionActivity target) {
        return false;
    }
    @Override
    public boolean callBack(NewAIQuestionActivity target) {
        target.back();
        return true;
    }
	@Override
	public void fillViewEvent(NewAIQuestionActivity target, View view) {

        // Both buttons end in addNewItem, which appends one question to the end of the list and
        // rebinds the recycler view.
        view.findViewById(R.id.btn_select).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.addSelectQuestion(v);
            }
        });

        view.findViewById(R.id.btn_text).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.addTextQuestion(v);
            }
        });



	}
    @Override
    public void autowired(NewAIQuestionActivity target) {
// recyclerLayoutViewOper is a static field, so each autowire replaces the instance shared by every
// NewAIQuestionActivity.
target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
com.elrivia.framework.flux.FluxHandler.stateCopy(target,target.recyclerLayoutViewOper );
target.viewOper = new com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper();
com.elrivia.framework.flux.FluxHandler.stateCopy(target,target.viewOper );
    }
}
