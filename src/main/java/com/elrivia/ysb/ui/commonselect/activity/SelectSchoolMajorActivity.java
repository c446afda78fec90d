/*
 * Screen for typing and choosing a school major. On construction it gives the view oper the tip,
 * input, hint and list views plus the recycler helper, and fills the input with any name passed in
 * state.data. Validated input text goes to the view oper. Tapping a row records the name and id in
 * state.post and returns the state at once, and each render refreshes the shown majors.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.graphics.Color;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolMajorForAuthViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.bundle.SelectMajorBundle;

/**
 * @describe 选择专业
 */
@InjectLayout(R.layout.activity_select_school_major)
public class SelectSchoolMajorActivity extends BaseActivity implements IValidateCallback {
    /**
     * Assigned by the component's fillViewBundle, so it is non-null by the time constructor runs.
     */
    ViewBundle<SelectMajorBundle> viewBundle;
    @InjectService
    SelectSchoolMajorForAuthViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor(){
        // The title bar is set to a white background alongside the gray status bar flag, before
        // any list setup happens.
        statusBarGray = true;
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(Color.WHITE);
        // recyclerLayoutViewOper is handed to the view oper here, so that the view oper can lay
        // out the list it fills.
        viewOper.initSelectSchoolMajor(viewBundle.getThis().tipLL, viewBundle.getThis().etHospitalName,
                viewBundle.getThis().inputTipTv, viewBundle.getThis().recyclerView, recyclerLayoutViewOper);
        // Fills the input with the name stored under "schoolMajorName" in state.data. The value is
        // cast to String.
        viewBundle.getThis().etHospitalName.setText((String) state.data.get("schoolMajorName"));
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Only results for the et_hospital_name input are handled. Of those, only successful ones
        // reach inputSchoolMajorListener, and failed validation is ignored here.
        if (result.view.getId() == R.id.et_hospital_name){
            if (result.isSuccess){
                viewOper.inputSchoolMajorListener(result.value);
            }
        }
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.tv_hospital_name)
    void clickTitle(RecyclerViewAdapter<SchoolMajorVo> vewHolder){
        // This screen has no complete button: a row tap writes both keys to state.post, notifies
        // the view oper and responds immediately.
        state.post.put("schoolMajorName",vewHolder.vo().schoolMajorName);
        state.post.put("schoolMajorId",vewHolder.vo().schoolMajorId);
        viewOper.clickSchoolMajor(vewHolder.vo());
        ContextHandler.response(state);
    }

    @InjectCycle(CycleType.RENDER)
    void render() {
        viewOper.refreshShowSchoolMajor();
    }
}
