/*
 * Holds the views of the mobile login screen in public fields tagged with @InjectView layout ids,
 * filled by RegisterMobileLoginViewBundle$project$component.fillView from the same ids.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterMobileLoginViewBundle {

    @InjectView(id = R.id.ll_button)
    public View viewsLL;
    @InjectView(id = R.id.btn_complete)
    public View completeBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    /**
     * This is the only field with a validate value, and fillView sets the same "non-null" type on
     * it after the stateCopy call.
     */
    @InjectView(id = R.id.et_mobile, validate = "non-null")
    public BundleEditText mobileEt;
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.btn_register)
    public View registerBt;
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
    /**
     * fillView casts both agreement layouts to LinearLayout, so each id must name a LinearLayout.
     */
    @InjectView(id = R.id.cnAgreementLL)
    public LinearLayout cnAgreementLL;
    @InjectView(id = R.id.enAgreementLL)
    public LinearLayout enAgreementLL;
}
