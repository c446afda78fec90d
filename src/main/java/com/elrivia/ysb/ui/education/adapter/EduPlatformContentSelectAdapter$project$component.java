/*
 * Injects the views of one EduPlatformContentSelectAdapter row. The
 * item_edu_content_directory_search layout is inflated, then fillView finds the item container,
 * file icon, name, description and operation icon by id and stores each in the matching adapter
 * field. No bundles are produced and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduPlatformContentSelectAdapter$project$component implements InjectLayoutConstraint<EduPlatformContentSelectAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(EduPlatformContentSelectAdapter _adapterVo) {
        List bundles = new ArrayList();return bundles;
    }

    @Override
    public void fillView(Object bundles, Object target, View zone) {
        // Each lookup is cast to its field's type, so changing a view's class in the layout also
        // requires changing the cast here.
        EduPlatformContentSelectAdapter adapter = (EduPlatformContentSelectAdapter) target;
        adapter.fileItem = (ConstraintLayout) zone.findViewById(R.id.file_item);
        adapter.ivFileIcon = (ImageView) zone.findViewById(R.id.iv_file_icon);
        adapter.tvFileName = (TextView) zone.findViewById(R.id.tv_file_name);
        adapter.tvFileDesc = (TextView) zone.findViewById(R.id.tv_file_desc);
        adapter.ivOperation = (ImageView) zone.findViewById(R.id.iv_operation);

    }

    @Override
    public void fillViewEvent(EduPlatformContentSelectAdapter adapterAdapterVo, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_content_directory_search;
    }
}
