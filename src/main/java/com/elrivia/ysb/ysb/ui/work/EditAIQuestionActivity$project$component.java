/*
 * Wires EditAIQuestionActivity into the framework's injection hooks. It names the layout, creates
 * the view bundle and stores it on the activity, binds the two add-question buttons to the
 * activity's handlers, and builds the two view helpers. Of the lifecycle hooks, only constructor,
 * mount and back forward to activity methods and return true; the rest return false without
 * touching the activity.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ViewBundle.EditAIquestionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditAIQuestionActivity$project$component implements InjectLayoutConstraint<EditAIQuestionActivity,View>,InjectCycleConstraint<EditAIQuestionActivity>,InjectServiceConstraint<EditAIQuestionActivity>{
    public EditAIQuestionActivity$project$component(){

    }

    @Override
    public int getLayoutResId(){
        return com.elrivia.ysb.R.layout.activity_edit_ai_question;
    }
    @Override
    public List fillViewBundle(EditAIQuestionActivity input){
        List viewBundles = new ArrayList<>();
        EditAIquestionViewBundle bundle1 = new EditAIquestionViewBundle();
        // The bundle is stored on the activity, where its views are read through
        // viewBundle.getThis(), and is also returned in the list.
        input.viewBundle = new ViewBundle(bundle1);
        viewBundles.add(bundle1);
        return viewBundles;
    }
    @Override
    public void fillViewEvent(EditAIQuestionActivity input,View view){
        View tmpView1 = null;
        // Clicks on btn_select add a select question and clicks on btn_text add a text question;
        // the activity's own InjectDispatcher annotations name the same ids.
        tmpView1 = view.findViewById(com.elrivia.ysb.R.id.btn_select);
        ((View)tmpView1).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v){
                input.addSelectQuestion(v);
            }
        });
        View tmpView2 = null;
        tmpView2 = view.findViewById(com.elrivia.ysb.R.id.btn_text);
        ((View)tmpView2).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v){
                input.addTextQuestion(v);
            }
        });
    }
    @Override
    public boolean callPush(EditAIQuestionActivity input){
        return false;
    }
    @Override
    public boolean callRender(EditAIQuestionActivity input){
        return false;
    }
    @Override
    public boolean callMount(EditAIQuestionActivity input){
        // Runs the activity's mount step, which fills the title field and binds the question list.
        input.mount();
        return true;
    }
    @Override
    public boolean callUpdate(EditAIQuestionActivity input){
        return false;
    }
    @Override
    public boolean callRefresh(EditAIQuestionActivity input){
        return false;
    }
    @Override
    public boolean callConstructor(EditAIQuestionActivity input){
        input.constructor();
        return true;
    }
    @Override
    public boolean callBack(EditAIQuestionActivity input){
        input.back();
        return true;
    }
    @Override
    public void autowired(EditAIQuestionActivity input){
        // The list helper goes into a static field, so each autowiring replaces the one shared by
        // every instance of the activity; each helper is then passed to FluxHandler.stateCopy
        // together with the activity.
        EditAIQuestionActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(input,EditAIQuestionActivity.recyclerLayoutViewOper);
        input.viewOper = new LearningManageViewOper();
        FluxHandler.stateCopy(input,input.viewOper);
    }
}
