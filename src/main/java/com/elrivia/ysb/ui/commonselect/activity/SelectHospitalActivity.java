package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.bundle.SelectHospitalBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

/**
 * 选择医院: the hospital name is typed, HOSPITAL_LIST is searched on every change, and a picked row
 * responds with hospitalId and hospitalName.
 */
@InjectLayout(R.layout.activity_select_hospital)
public class SelectHospitalActivity extends BaseActivity implements IValidateCallback {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    ViewBundle<SelectHospitalBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        AddLengthFilter.lengthFilter(viewBundle.getThis().etHospitalName, 50);
        hospitalViewOper.initSelectHospital(viewBundle.getThis().recyclerView, viewBundle.getThis().etHospitalName,
                viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().tipLL);
        // The name the caller already holds is the starting text of the search.
        if (state.data.get("hospitalName") != null) {
            viewBundle.getThis().etHospitalName.setText((String) state.data.get("hospitalName"));
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        hospitalViewOper.refreshShowHospital();
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        if (validateResult.view.getId() == R.id.et_hospital_name) {
            hospitalViewOper.inputHospitalListener(validateResult.value == null ? "" : validateResult.value.trim());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickHospital(RecyclerViewAdapter<HosipitalListVo> adapter) {
        hospitalViewOper.clickHospital(adapter.vo());
        state.post.put("hospitalId", adapter.vo().hospitalId);
        state.post.put("hospitalName", adapter.vo().hospitalName);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_tell_us)
    void clickFeedback(View v) {
        state.post.put(FieldContent.type, "HA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }
}
