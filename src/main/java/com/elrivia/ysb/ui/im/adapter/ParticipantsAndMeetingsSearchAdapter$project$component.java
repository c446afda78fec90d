/*
 * Binds the item_participants_and_meetings_search row to a ParticipantsAndMeetingsSearchAdapter;
 * this is the layout on that adapter's @InjectLayout. fillView looks up every view the adapter
 * declares with @InjectView by its id and stores it in the matching field for bindView to use.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAndMeetingsSearchAdapter$project$component implements InjectLayoutConstraint<ParticipantsAndMeetingsSearchAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_participants_and_meetings_search;
    }

    @Override
    public List fillViewBundle(ParticipantsAndMeetingsSearchAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        ParticipantsAndMeetingsSearchAdapter viewTarget = (ParticipantsAndMeetingsSearchAdapter) target;
        viewTarget.tv_name = (TextView) view.findViewById(R.id.tv_name);
        // tv_name is declared as a plain TextView, but the casts below require the inflated view
        // to implement IBundleView. Those casts give it the servName attribute named on the
        // field's @InjectView.
        FluxHandler.stateCopy(state, viewTarget.tv_name);
        ((IBundleView) viewTarget.tv_name).fillAttr("servName");
        ((IBundleView) viewTarget.tv_name).fillValidateType("");
        viewTarget.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        viewTarget.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        viewTarget.ll_contacts_hint = (LinearLayout) view.findViewById(R.id.ll_contacts_hint);
        viewTarget.ll_search_contacts_root = (LinearLayout) view.findViewById(R.id.ll_search_contacts_root);
        // bindView casts this view's layout params, so its parent must be a PercentLinearLayout.
        viewTarget.view_divider = view.findViewById(R.id.view_divider);
    }

    @Override
    public void fillViewEvent(ParticipantsAndMeetingsSearchAdapter target, View view) {
    }
}
