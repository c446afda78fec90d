/*
 * Screen built on the YourNameBundle layout. Its setup is delegated to YourNameViewOper, which
 * receives the view bundle in constructor(). As an IValidateCallback it enables the right
 * title-bar button only while the validation result it receives reports success.
 */
package com.elrivia.ysb.ysb.ui.my;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.YourNameViewOper;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

/**
 * 修改名字
 */
@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_your_name)
public  class MyhobbyActivity extends BaseActivity implements IValidateCallback {
    ViewBundle<YourNameBundle> viewBundle;
    @InjectService
    YourNameViewOper viewOper ;
    State state;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(viewBundle);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // A failing result disables the button again, so the button always reflects the most
        // recent result passed in.
        viewBundle.getThis().tvRight.setEnabled(result.isSuccess);
    }
}
