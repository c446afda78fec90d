/*
 * Gives the injection framework the directory search row's layout, view lookup and paging hooks.
 * getLayoutResId names the same layout the holder's annotation declares. fillView stores each view
 * it finds on the holder field with the matching id. No bundle views or event bindings are added,
 * and the paging hook supplies no entity.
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

/**
 * 注解组件：布局id、控件绑定与分页
 */
public class EduContentDirectorySearchAdapter$project$component implements InjectLayoutConstraint<EduContentDirectorySearchAdapter,View>, InjectViewConstraint<View>, InjectPagingConstraint {

	public List fillViewBundle(EduContentDirectorySearchAdapter injectTarget){
		return new ArrayList();
	}
	public void fillView(Object context,Object target,View sourceView){
		// The untyped target must be this holder, or the cast fails.
		EduContentDirectorySearchAdapter injectTarget  = (EduContentDirectorySearchAdapter)target;
        injectTarget.fileItem = (ConstraintLayout)sourceView.findViewById(R.id.file_item);
        injectTarget.ivFileIcon = (ImageView)sourceView.findViewById(R.id.iv_file_icon);
        injectTarget.tvFileName = (TextView)sourceView.findViewById(R.id.tv_file_name);
        injectTarget.tvFileDesc = (TextView)sourceView.findViewById(R.id.tv_file_desc);
        injectTarget.ivVideoIcon = (ImageView)sourceView.findViewById(R.id.iv_video_icon);
        injectTarget.ivOperation = (ImageView)sourceView.findViewById(R.id.iv_operation);
        // Stored in the capitalised field name exactly as the holder declares it.
        injectTarget.Line = (View)sourceView.findViewById(R.id.line);
        injectTarget.endLine = (View)sourceView.findViewById(R.id.end_line);
	}

	public void fillViewEvent(EduContentDirectorySearchAdapter injectTarget,View sourceView){
	}
		public int getLayoutResId(){
			return R.layout.item_edu_content_directory_search;
		}
	/**
	 * The switch has no cases, so every method name yields null and paging comes from the holder's
	 * own getPaging.
	 */
	public PagingEntity getPagingEntity(String methodName){
        PagingEntity paging = null;
        switch (methodName){

        }
        return paging;
    }
}
