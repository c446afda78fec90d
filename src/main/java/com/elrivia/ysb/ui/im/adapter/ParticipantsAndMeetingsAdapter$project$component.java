/*
 * Binds the item_participants_and_meetings row to a ParticipantsAndMeetingsAdapter instance; this
 * is the same layout as the @InjectLayout on that adapter. fillView looks up each view the adapter
 * declares with @InjectView by its id and stores it in the matching field, which bindView then
 * draws into.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAndMeetingsAdapter$project$component implements InjectLayoutConstraint<ParticipantsAndMeetingsAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_participants_and_meetings;
    }

    @Override
    public List fillViewBundle(ParticipantsAndMeetingsAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // target must be a ParticipantsAndMeetingsAdapter, or this cast throws ClassCastException
        // before any field is set.
        ParticipantsAndMeetingsAdapter viewTarget = (ParticipantsAndMeetingsAdapter) target;
        viewTarget.view_divider = view.findViewById(R.id.view_divider);
        viewTarget.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // The state copy, fillAttr("servName") and the empty validate type mirror attr =
        // "servName" on the adapter's tv_name field. The cast above needs the layout's tv_name to
        // be a BundleTextView.
        FluxHandler.stateCopy(state, viewTarget.tv_name);
        viewTarget.tv_name.fillAttr("servName");
        viewTarget.tv_name.fillValidateType("");
        viewTarget.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        viewTarget.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        viewTarget.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    @Override
    public void fillViewEvent(ParticipantsAndMeetingsAdapter target, View view) {
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        switch (key) {
        }
        return null;
    }
}
