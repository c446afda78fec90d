/*
 * Connects an AcademicGuestParticipantsAdapter to its row layout. getLayoutResId names the layout
 * to inflate. autowired creates the drag helper and copies the adapter's state into it. fillView
 * finds the root, head image and name views in each inflated row and stores them on the adapter,
 * where bindView and sortMember use them. No view bundles or events are registered here; click and
 * touch on the root come from the annotations on that field.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * function:参与人员 适配器
 */

public class AcademicGuestParticipantsAdapter$project$component implements InjectLayoutConstraint<AcademicGuestParticipantsAdapter, View>, InjectServiceConstraint<AcademicGuestParticipantsAdapter>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AcademicGuestParticipantsAdapter target) {
      // No views are pre-bundled, so the returned list is always empty.
      List preViewBundles=new ArrayList<>();
        return preViewBundles;
    }

    @Override
    public void autowired(AcademicGuestParticipantsAdapter target) {
        target.gridViewDragViewOper = new GridViewDragViewOper();
        // stateCopy runs after the new helper is assigned, so it acts on the instance that
        // sortMember later calls for assembleServIds.
        FluxHandler.stateCopy(target, target.gridViewDragViewOper);
    }

    @Override
    public void fillView(Object item, Object target, View preView) {
        // item is not read. target must be an AcademicGuestParticipantsAdapter or this cast throws
        // ClassCastException.
        AcademicGuestParticipantsAdapter adapter = (AcademicGuestParticipantsAdapter) target;
        adapter.rl_presidium_participants_root = (RelativeLayout) preView.findViewById(R.id.rl_presidium_participants_root);
        adapter.iv_head = (SpecialShapeImageView) preView.findViewById(R.id.iv_head);
        adapter.tv_name = (TextView) preView.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(AcademicGuestParticipantsAdapter target, View preView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_presidium_participants;
    }
}
