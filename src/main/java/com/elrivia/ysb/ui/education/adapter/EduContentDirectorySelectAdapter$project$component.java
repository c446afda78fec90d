/*
 * Connects EduContentDirectorySelectAdapter to its row layout. getLayoutResId names the layout,
 * and fillView looks up each row view by id and stores it in the adapter's package-private fields.
 * The bundle, paging and event hooks return empty results or do nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectorySelectAdapter$project$component implements InjectLayoutConstraint<EduContentDirectorySelectAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public List fillViewBundle(EduContentDirectorySelectAdapter target) {
        return new ArrayList<>();
    }

    public void fillView(Object ajcTargetClass, Object ajcTarget, View view) {
        EduContentDirectorySelectAdapter target = (EduContentDirectorySelectAdapter) ajcTarget;
        // Each cast must match the widget type declared in the layout, or a ClassCastException is
        // thrown here. An id missing from the layout leaves its field null, and the failure then
        // shows up later in bindView.
        target.item = (ConstraintLayout) view.findViewById(R.id.item_folder);
        target.ivFolderIcon = (ImageView) view.findViewById(R.id.iv_folder_icon);
        target.tvFolderName = (TextView) view.findViewById(R.id.tv_folder_name);
        target.space = view.findViewById(R.id.space);
    }

    public int getLayoutResId() {
        return R.layout.item_select_directory;
    }

    public PagingEntity getPagingEntity(String ajcTargetFieldName) {
        // Every field name falls to the default branch, so this class never gives a field a paging
        // entity.
        switch (ajcTargetFieldName) {
            default:
                return null;
        }
    }

    /**
     * Attaches no listeners to the row views.
     */
    public void fillViewEvent(EduContentDirectorySelectAdapter target, View view) {
    }
}
