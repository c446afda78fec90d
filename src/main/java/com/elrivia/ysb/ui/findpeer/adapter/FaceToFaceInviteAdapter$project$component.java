/*
 * Supplies FaceToFaceInviteAdapter's item layout and sets its mobileTv field to the tv_mobile view
 * of each item view; it adds no view bundles and no view events.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class FaceToFaceInviteAdapter$project$component implements InjectLayoutConstraint<FaceToFaceInviteAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(FaceToFaceInviteAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object owner, Object target, View view) {
        ((FaceToFaceInviteAdapter) target).mobileTv = (TextView) view.findViewById(R.id.tv_mobile);
    }

    @Override
    public void fillViewEvent(FaceToFaceInviteAdapter adapter, View view) {}

    @Override
    public int getLayoutResId() {
        return R.layout.item_face_invite_mobile;
    }
}
