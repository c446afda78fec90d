/*
 * Fills a DoctorSearchPetientViewBundle from an inflated view, looking up seven widgets by
 * resource id and storing each in its matching field. The id list mirrors the @InjectView
 * annotations on the bundle class, so both must change together.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class DoctorSearchPetientViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * A missing id leaves its field null. A widget whose class differs from the cast throws
     * ClassCastException and stops the remaining assignments.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((DoctorSearchPetientViewBundle) castTarget).title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((DoctorSearchPetientViewBundle) castTarget).etSearch = (EditText) view.findViewById(R.id.et_search);
        ((DoctorSearchPetientViewBundle) castTarget).recyclerView = (RecyclerView) view.findViewById(R.id.rcl_rclv);
        ((DoctorSearchPetientViewBundle) castTarget).pllVessel = (PercentLinearLayout) view.findViewById(R.id.pll_vessel);
        ((DoctorSearchPetientViewBundle) castTarget).tvCreateCase = (TextView) view.findViewById(R.id.tv_create_case);
        ((DoctorSearchPetientViewBundle) castTarget).llSearchNull = (LinearLayout) view.findViewById(R.id.ll_search_null);
        ((DoctorSearchPetientViewBundle) castTarget).tvSearchText = (TextView) view.findViewById(R.id.tv_search_text);
    }
}
