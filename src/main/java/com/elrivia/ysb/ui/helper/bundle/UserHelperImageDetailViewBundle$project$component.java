/*
 * Fills a UserHelperImageDetailViewBundle from an inflated view: fillView casts its second
 * argument to the bundle and assigns the title bar, pager and index text by findViewById, ignoring
 * the first argument.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperImageDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object object1, View view) {
        UserHelperImageDetailViewBundle targetObj = (UserHelperImageDetailViewBundle) object1;
        targetObj.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetObj.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The field named textView receives the tv_num_index widget.
        targetObj.textView = (TextView) view.findViewById(R.id.tv_num_index);
    }
}
