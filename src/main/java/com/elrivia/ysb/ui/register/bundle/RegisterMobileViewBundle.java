/*
 * Holds the views of the mobile number screen in public fields tagged with @InjectView layout ids;
 * RegisterMobileViewBundle$project$component.fillView assigns each one from the same id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterMobileViewBundle {

    @InjectView(id = R.id.ll_button)
    public View viewsLL;
    /**
     * viewB stays a plain View, so code that reads it needs its own cast to use any narrower type.
     */
    @InjectView(id = R.id.ll_et_mobile_and_ok)
    public View viewB;
    @InjectView(id = R.id.btn_understand)
    public View understandBtn;
    @InjectView(id = R.id.btn_complete)
    public View completeBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    /**
     * The validate value matches the "non-null" type that fillView sets on mobileEt.
     */
    @InjectView(id = R.id.et_mobile, validate = "non-null")
    public BundleEditText mobileEt;
    @InjectView(id = R.id.ll_complete)
    public View completeView;
    @InjectView(id = R.id.mobileLL)
    public View mobileLL;
    @InjectView(id = R.id.areaCodeTv)
    public TextView areaCodeTv;
    @InjectView(id = R.id.spaceLineView)
    public View spaceLineView;
    @InjectView(id = R.id.spaceView)
    public View spaceView;
    @InjectView(id = R.id.cnAgreementLL)
    public LinearLayout cnAgreementLL;
    @InjectView(id = R.id.enAgreementLL)
    public LinearLayout enAgreementLL;
}
