/*
 * Binds the views of the education content directory row layout into the fields of an
 * EduContentDirectoryAdapter. fillView looks up each view by id in the inflated row and writes it
 * straight into the adapter's package-private fields. getLayoutResId names the layout those ids
 * come from. The other three hooks add nothing: an empty view bundle, no event wiring, and no
 * paging entity.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectoryAdapter$project$component implements InjectLayoutConstraint<EduContentDirectoryAdapter,View>, InjectViewConstraint<View>, InjectPagingConstraint {

@Override
public List fillViewBundle(EduContentDirectoryAdapter owner) {
return new ArrayList();
}
@Override
public void fillView(Object state,Object target,View view) {
EduContentDirectoryAdapter thiz = (EduContentDirectoryAdapter) target;
thiz.fileItem = (RelativeLayout) view.findViewById(R.id.file_item);
thiz.ivFileIcon = (ImageView) view.findViewById(R.id.iv_file_icon);
thiz.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
thiz.tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
thiz.tvFileDesc = (TextView) view.findViewById(R.id.tv_file_desc);
thiz.rl_operation_root = (RelativeLayout) view.findViewById(R.id.rl_operation_root);
thiz.iv_check = (ImageView) view.findViewById(R.id.iv_check);
// The plain View field is the row divider whose margins bindView adjusts.
thiz.view = view.findViewById(R.id.view);
thiz.iv_video_icon = (ImageView) view.findViewById(R.id.iv_video_icon);
}
@Override
public void fillViewEvent(EduContentDirectoryAdapter target,View view) {
}
@Override
public PagingEntity getPagingEntity(String pageName) {
PagingEntity pagingEntity = null;
// With no cases, any non-null page name falls through and returns null.
switch(pageName){
}return pagingEntity;
}
@Override
public int getLayoutResId() {
return R.layout.item_edu_content_directory;
}
}
