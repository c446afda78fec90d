/*
 * Fills an AddCaseNumberViewBundle from an inflated root view by casting the target, then finding
 * each of the five views by id and casting it to the field's type. The host argument is not used.
 * A missing id leaves that field null, while a view of another class throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SmoothScrollView;

public class AddCaseNumberViewBundle$project$component implements InjectViewConstraint<View>{

    @Override
    public void fillView(Object host, Object target, View view) {
        AddCaseNumberViewBundle bundle =(AddCaseNumberViewBundle)target;
        // The title bar is looked up under custom_titlebar, so this screen's layout must use that
        // id rather than title_bar.
        bundle.titleBar =(CustomTitleBar)view.findViewById(R.id.custom_titlebar);
        // The cast requires the layout view to be this app's SmoothScrollView class, not a plain
        // ScrollView.
        bundle.smoothScrollView =(SmoothScrollView)view.findViewById(R.id.smoothScrollView);
        bundle.tv_select_patient =(TextView)view.findViewById(R.id.tv_select_patient);
        bundle.recycle_view_date =(RecyclerView)view.findViewById(R.id.recycle_view_date);
        bundle.recycle_appoint_interval_date =(RecyclerView)view.findViewById(R.id.recycle_appoint_interval_date);
    }

}
