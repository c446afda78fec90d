/*
 * Fills BottomDialogItemAdapter's view fields by id from an inflated item_common_bottom_dialog
 * row. It adds no view bundles and no events, so only fillView does any work.
 */
package com.elrivia.ysb.ui.questionnaire.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogItemAdapter$project$component implements InjectLayoutConstraint<BottomDialogItemAdapter,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(BottomDialogItemAdapter adapter) {
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_common_bottom_dialog;
    }

    @Override
    public void fillViewEvent(BottomDialogItemAdapter adapter, View view) {
    }

    @Override
    public void fillView(Object activity, Object target, View inflate) {
        // target must be a BottomDialogItemAdapter or the cast throws; the activity argument is
        // not used.
        BottomDialogItemAdapter adapter = (BottomDialogItemAdapter) target;
        // These ids mirror the @InjectView annotations on the adapter fields; the two click
        // targets stay plain View.
        adapter.detailLL = inflate.findViewById(R.id.detailLL);
        adapter.openMoreView = inflate.findViewById(R.id.open_more_view);
        adapter.titleTv = (TextView) inflate.findViewById(R.id.titleTv);
        adapter.stateTv = (TextView) inflate.findViewById(R.id.stateTv);
        adapter.countTv = (TextView) inflate.findViewById(R.id.countTv);
        adapter.desTv = (TextView) inflate.findViewById(R.id.desTv);
        adapter.iconIv = (ImageView) inflate.findViewById(R.id.iconIv);
        adapter.redPIv = (ImageView) inflate.findViewById(R.id.redPIv);
    }
}
