/*
 * Assigns the register screen's root-level widgets to a RegisterViewBundle by looking up each id
 * under the given view and casting it. These include a DrawerLayout, a MotionFrameLayout and a
 * PendulumMenu. It does no edit-text setup and ignores the target argument.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.register.view.MotionFrameLayout;
import com.elrivia.ysb.ui.register.view.pendulum.PendulumMenu;

public class RegisterViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        RegisterViewBundle injectBundle = (RegisterViewBundle) bundle;
        injectBundle.rootView = (android.widget.FrameLayout) view.findViewById(R.id.rl_root_view);
        injectBundle.contentView = (android.widget.FrameLayout) view.findViewById(R.id.rl_content_view);
        injectBundle.icImage = (android.widget.ImageView) view.findViewById(R.id.ic_icon);
        injectBundle.drawerLayout = (android.support.v4.widget.DrawerLayout) view.findViewById(R.id.drawerLayout);
        injectBundle.bottomIconLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_bottom_icon);
        // The casts to MotionFrameLayout and PendulumMenu throw ClassCastException if the layout
        // declares a different view class at those ids. A missing id leaves the field null
        // instead.
        injectBundle.motionFrameLayout = (MotionFrameLayout) view.findViewById(R.id.mfl_pull_down);
        injectBundle.pendulummenuid = (PendulumMenu) view.findViewById(R.id.pendulummenuid);
        injectBundle.progressBar = (android.widget.ProgressBar) view.findViewById(R.id.progressbar);
        injectBundle.systemBarBgView = (android.view.View) view.findViewById(R.id.system_bar_bg_view);
        injectBundle.clickInterceptView = (android.view.View) view.findViewById(R.id.click_intercept_view);
    }
}
