/*
 * Fills a DeleteParticipantsAndMeetingsViewBundle from an inflated view. fillView casts the target
 * to that bundle and assigns each of its ten fields the findViewById result for the id named in
 * its InjectView annotation. A field stays null when its id is absent from the layout.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DeleteParticipantsAndMeetingsViewBundle$project$component
        implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object source, Object target, View view){
        // A target of any other type throws ClassCastException here, so no field is touched.
        DeleteParticipantsAndMeetingsViewBundle bundle = (DeleteParticipantsAndMeetingsViewBundle) target;
        bundle.iv_search_icon = view.findViewById(com.elrivia.ysb.R.id.iv_search_icon);
        bundle.recycle_contacts_view = view.findViewById(com.elrivia.ysb.R.id.recycle_contacts_view);
        bundle.title_bar = view.findViewById(com.elrivia.ysb.R.id.title_bar);
        bundle.et_search = view.findViewById(com.elrivia.ysb.R.id.et_search);
        bundle.pfl_contacts_search = view.findViewById(com.elrivia.ysb.R.id.pfl_contacts_search);
        bundle.pfl_contacts = view.findViewById(com.elrivia.ysb.R.id.pfl_contacts);
        bundle.recycle_contacts_search = view.findViewById(com.elrivia.ysb.R.id.recycle_contacts_search);
        // The unqualified R is the imported com.elrivia.ysb.R, so this lookup matches the fully
        // qualified ones around it.
        bundle.view_below_et_search = view.findViewById(R.id.view_below_et_search);
        bundle.tv_no_data = view.findViewById(com.elrivia.ysb.R.id.tv_no_data);
        bundle.refreshLayout = view.findViewById(com.elrivia.ysb.R.id.refreshLayout);
    }
}
