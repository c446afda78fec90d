/*
 * A form for one education record: school (with a searchable result list), education level,
 * subject, time and tutor name. The Complete button starts disabled. refresh and validateCallBack
 * re-enable it only when addEducationViewOper.isEnable accepts the bundle. Values move through
 * state.data: educationId and subjectId are turned into displayed names on refresh, CREATE_INFO
 * picks create or modify on Complete, and EDUCATION_EMPTY decides how far back() unwinds.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.introduction.AddEducationViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.bundle.AddEducationViewBundle;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

/**
 * description: 添加教育经历
 */
@InjectGroup("EDUCATION_GROUP")
@InjectLayout(R.layout.activity_add_education)
public class AddEducationActivity extends BaseActivity implements IValidateCallback {
    /**
     * The autowired step fills these three services before constructor runs.
     */
    @InjectService
    AddEducationViewOper addEducationViewOper;
    @InjectService
    SelectSchoolViewOper schoolViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * fillViewBundle sets this field; getThis() yields the AddEducationViewBundle whose views
     * every handler uses.
     */
    ViewBundle<AddEducationViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        stopSlideBlackBack();
        // Disabled until a later isEnable check passes, so an empty form cannot be submitted.
        viewBundle.getThis().tvComplete.setEnabled(false);
        addEducationViewOper.init(this, viewBundle.getThis());
        // Passes the tip area, school input, result list, list helper service and empty-state view
        // to schoolViewOper, so it can drive the school search.
        schoolViewOper.initSelectSchool(viewBundle.getThis().llTip
                , viewBundle.getThis().etSchool
                , viewBundle.getThis().recycleview, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);
        // The title-bar arrow uses the same back() as the BACK cycle, so both exits honour
        // EDUCATION_EMPTY.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        schoolViewOper.refreshShowSchool();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("educationId") != null) {
            // Concatenating with "" turns any id type into a string key; for example, an Integer 3
            // becomes "3". The callback writes the found name into tvEducation. When no id is set,
            // the lookup is skipped and the old text stays.
            EducationShareData.findEducationName("" + state.data.get("educationId"), value -> this.viewBundle.getThis().tvEducation.setText(value));
        }
        if (state.data.get("subjectId") != null) {
            SubjectShareData.findSubjectName("" + state.data.get("subjectId"), value -> this.viewBundle.getThis().tvSubject.setText(value));
        }
        this.viewBundle.getThis().tvComplete.setEnabled(addEducationViewOper.isEnable(viewBundle.getThis()));
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The null check comes before the cast, since unboxing a null Boolean throws. When the
        // flag is true, the whole EDUCATION_GROUP is finished, including the experience list that
        // shares the group.
        if (state.data.get("EDUCATION_EMPTY") != null && (boolean) state.data.get("EDUCATION_EMPTY")) {
            ContextHandler.finishGroup("EDUCATION_GROUP");
        } else {
            ContextHandler.finish();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickComplete(View view) {
        // CREATE_INFO must be present: the cast unboxes it without a null check. Both ways into
        // this screen from EducationExperienceActivity put it as true.
        boolean mode = (boolean) state.data.get("CREATE_INFO");
        // Reads the tutor text at click time and stores it in state.data, because
        // createOrModifyServInfo receives only the mode flag.
        state.data.put("tutorName", viewBundle.getThis().etTutor.getText().toString());
        addEducationViewOper.createOrModifyServInfo(mode);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        // The "SA" type is put into state.post before state is handed to FeedbackActivity.
        state.post.put(FieldContent.type, "SA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_add_edu,R.id.ll_subject,R.id.pll_add_time_edu})
    void clickEducation(View view) {
        addEducationViewOper.dealWidthEducation(this, view, viewBundle.getThis());
    }


    @Override
    public void validateCallBack(ValidateResult validateResult) {
        // Only changes to et_school_name start a school search. Every other validated field falls
        // through, but still reaches the enable check below.
        switch (validateResult.view.getId()) {
            case R.id.et_school_name: {
                schoolViewOper.inputSchoolListener(validateResult.value);
                break;
            }
            default: {
                break;
            }
        }
        viewBundle.getThis().tvComplete.setEnabled(addEducationViewOper.isEnable(viewBundle.getThis()));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickSchool(RecyclerViewAdapter<SchoolListVo> vo) {
        schoolViewOper.clickSchool(vo.vo());
        state.data.put("schoolId", state.data.get("schoolId"));
        // Puts the cursor at an index equal to the picked name's length. For a 6-character name
        // that is 6, the end of the text once the field holds that name.
        viewBundle.getThis().etSchool.setSelection(vo.vo().schoolName.length());
    }

}
