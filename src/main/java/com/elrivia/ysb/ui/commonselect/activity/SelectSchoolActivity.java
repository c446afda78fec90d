/*
 * Search screen for choosing a school by name. constructor fills the name field from schoolName in
 * state.data, applies a length filter of 50 and watches edits. Each edit stores the text as
 * keyword in state.data. Non-empty text calls getSchoolData, which hands a closure to
 * DispatcherAspectWeave.aopMethodInvoke, and that closure's run calls getSchoolData_aroundBody0 to
 * read the SCHOOL_LIST rows from the state and show them. Empty text shows the input hint and
 * passes a null list instead of searching. Tapping a school posts its name and id and returns the
 * state, while the feedback link opens FeedbackActivity.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.service.dispatcher.data.base.SchoolListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.bundle.SelectHospitalBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.adapter.CommonChooseSchoolAdapter;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
* 选择学校
 */
@InjectLayout(R.layout.activity_select_school)
public class SelectSchoolActivity extends BaseActivity {

    // join point describing getSchoolData, handed to the dispatcher aspect
    private static final JoinPoint.StaticPart GET_SCHOOL_DATA_PART = createGetSchoolDataPart();

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SelectHospitalBundle> viewBundle;
    State state;

    /**
     * Runs once, from the static field initializer. It describes getSchoolData as taking no
     * parameters and returning void, which matches the method wrapped below.
     */
    private static JoinPoint.StaticPart createGetSchoolDataPart() {
        Factory factory = new Factory("SelectSchoolActivity.java", SelectSchoolActivity.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSchoolData",
                "com.elrivia.ysb.ui.commonselect.activity.SelectSchoolActivity", "", "", "", "void"), 105);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The text is set before the watcher is added, so an initial schoolName does not start a
        // search.
        viewBundle.getThis().etHospitalName.setText( (String)state.data.get("schoolName"));
        AddLengthFilter.lengthFilter(viewBundle.getThis().etHospitalName, 50);
        viewBundle.getThis().etHospitalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // keyword is written on every edit, including when the field becomes empty, before
                // any search starts.
                state.data.put("keyword",editable.toString());
                if(editable.length()>0) {
                    getSchoolData();
                }else{
                    // Empty field: the no-result tip is hidden, the input hint is shown, and null
                    // is passed to the recycler view in place of a list.
                    viewBundle.getThis().tipLL.setVisibility(View.GONE);
                    viewBundle.getThis().llInputTip.setVisibility(View.VISIBLE);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, CommonChooseSchoolAdapter.class, null);
                }
            }
        });
    }

    // runs the school list request through the dispatcher aspect, which then calls getSchoolData_aroundBody0
    @AopDispatcher(SchoolListDispatcher.class)
    void getSchoolData(){
        // The join point has this activity as both this and target and no arguments.
        // SelectSchoolActivity$AjcClosure1.run unpacks closureState by position, so the activity
        // must stay first and the join point second.
        JoinPoint point = Factory.makeJP(GET_SCHOOL_DATA_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new SelectSchoolActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The rows are used without a null check, so getOperationData("SCHOOL_LIST") and its rows()
     * must both be non-null here. Any rows keep the input hint visible and hide the no-result tip;
     * zero rows do the reverse. For example, a search returning 3 schools shows llInputTip and
     * passes those 3 rows on.
     */
    static final void getSchoolData_aroundBody0(SelectSchoolActivity activity, JoinPoint point){
         List<SchoolListVo>  itemVoList = activity.state.getOperationData("SCHOOL_LIST").rows();
        if (itemVoList.size()>0){
            activity.viewBundle.getThis().llInputTip.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tipLL.setVisibility(View.GONE);
        }else{
            activity.viewBundle.getThis().tipLL.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().llInputTip.setVisibility(View.GONE);
        }
        // Both branches reach this line, so the recycler view always gets the latest list, even
        // when it is empty.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, CommonChooseSchoolAdapter.class, itemVoList);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_content)
    void clickTitle(RecyclerViewAdapter<SchoolListVo> adapter){
        // Name and id are posted, focus leaves the search field, and the state returns right away.
        // Unlike the other select screens, there is no separate complete button.
        state.post.put("schoolName",adapter.vo().schoolName);
        state.post.put("schoolId",adapter.vo().schoolId);
        viewBundle.getThis().etHospitalName.clearFocus();
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_tell_us)
    void clickFeedback(View v){
        // The posted type travels with the state to FeedbackActivity. The transition animation is
        // applied right after goForward so that it takes effect for this transition.
        state.post.put(FieldContent.type, "SA");
        ContextHandler.goForward(FeedbackActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_end);
    }
}
