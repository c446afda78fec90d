/*
 * Shows a screen that lets the user edit their name. It pre-fills the field from shared service
 * info and hands the views to YourNameViewOper. It receives validation results and turns the
 * right-hand title action on only while the input is valid.
 */
package com.elrivia.ysb.ui.authentication.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.personal.YourNameViewOper;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_your_name)
public class YourNameActivity extends BaseActivity implements IValidateCallback {

    State state;
    ViewBundle<YourNameBundle> viewBundle;
    @InjectService
    YourNameViewOper viewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Filled from shared service info before the view service starts, so the service sees the
        // current name.
        viewBundle.getThis().etName.setText(ServShareData.doctorServInfo().getServName());
        viewOper.init(viewBundle);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        viewBundle.getThis().tvRight.setEnabled(result.isSuccess);
    }
}
