/*
 * Binds the item_delete_member row layout to a DeleteParticipantsAndMeetingsAdapter instance for
 * the injection framework. getLayoutResId names the layout, and fillView looks up each row view by
 * id and stores it in the adapter's package-private fields. The bundle, event and paging hooks
 * supply an empty list, nothing, or null. fillView has to run before the adapter's bindView, which
 * dereferences iv_checked and iv_head.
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

import java.util.ArrayList;
import java.util.List;

public class DeleteParticipantsAndMeetingsAdapter$project$component implements InjectLayoutConstraint<DeleteParticipantsAndMeetingsAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public List fillViewBundle(DeleteParticipantsAndMeetingsAdapter target) {
        // No views are registered as bundle views for this row.
        return new ArrayList();
    }

    public void fillView(Object state, Object target, View view) {
        DeleteParticipantsAndMeetingsAdapter target2 = (DeleteParticipantsAndMeetingsAdapter) target;
        target2.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // The name view gets the shared state first, then its "servName" attribute and an empty
        // validate type, matching the attr on the adapter's tv_name annotation.
        FluxHandler.stateCopy(state, target2.tv_name);
        target2.tv_name.fillAttr("servName");
        target2.tv_name.fillValidateType("");
        target2.iv_head = (ImageView) view.findViewById(R.id.iv_head);
        target2.iv_checked = (ImageView) view.findViewById(R.id.iv_checked);
        target2.ll_contacts_root = (LinearLayout) view.findViewById(R.id.ll_contacts_root);
    }

    public int getLayoutResId() {
        return R.layout.item_delete_member;
    }

    public void fillViewEvent(DeleteParticipantsAndMeetingsAdapter target, View view) {
    }

    /**
     * Returns null for any bean name, so this component supplies no paging entity.
     */
    public PagingEntity getPagingEntity(String targetBean) {
        targetBean.hashCode();
        return null;
    }
}
