/*
 * Binds the referenced-article comment row to its holder. getLayoutResId names the row layout, and
 * fillView finds the frame container and comment text view in an inflated row and stores them on
 * the holder's fields. No bundle views or event wiring are added.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解组件：布局id与控件绑定
 */
public class EduCommentItemAdapter$project$component implements InjectLayoutConstraint<EduCommentItemAdapter,View>, InjectViewConstraint<View> {

	public List fillViewBundle(EduCommentItemAdapter injectTarget){
		return new ArrayList();
	}
	public void fillView(Object context,Object target,View sourceView){
		// The target arrives untyped, so any object other than this holder fails the cast.
		EduCommentItemAdapter injectTarget  = (EduCommentItemAdapter)target;
        injectTarget.fl_comment = (FrameLayout)sourceView.findViewById(R.id.fl_comment);
        injectTarget.tv_content = (CommentTextView)sourceView.findViewById(R.id.tv_content);
	}

	public void fillViewEvent(EduCommentItemAdapter injectTarget,View sourceView){
	}
		public int getLayoutResId(){
			return R.layout.item_reference_artical_comment;
		}
}
