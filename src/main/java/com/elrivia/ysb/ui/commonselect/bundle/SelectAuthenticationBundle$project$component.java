/*
 * Fills a SelectAuthenticationBundle from an inflated view tree. fillView casts the binder, then
 * looks up six views by the same ids that the bundle's @InjectView annotations name, and stores
 * each view in its field.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: binder view注解模板方法
 */
@SuppressWarnings("all")  // 泛型检测忽略注解
public class SelectAuthenticationBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        // A binder of any other class makes this cast throw ClassCastException before any field is
        // set.
        SelectAuthenticationBundle realBundle = (SelectAuthenticationBundle) binder;  // 类型强转

        // findViewById returns null when root lacks an id, and the cast keeps that null, so a
        // missing view leaves its field null instead of failing.
        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        realBundle.inviteCountTv = (TextView) root.findViewById(R.id.tv_invite_count);  // 查找控件
        realBundle.tvIdentity = (TextView) root.findViewById(R.id.tv_identity);
        realBundle.helpCountTv = (TextView) root.findViewById(R.id.tv_help_count);
        realBundle.rlCreditAuth = (RelativeLayout) root.findViewById(R.id.rl_credit_auth);
        realBundle.viewLine = root.findViewById(R.id.view_line);
    }
}
