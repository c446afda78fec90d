/*
 * Binds the two views of the comment item layout onto an ArticalAdvertItemCommentAdapter holder.
 * getLayoutResId names the layout to inflate. fillView finds the frame and the comment text view
 * by id and stores them in the holder, and the other hooks add nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CommentTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticalAdvertItemCommentAdapter$project$component implements InjectLayoutConstraint<ArticalAdvertItemCommentAdapter, View>,
											InjectViewConstraint<View>
{  
	public List fillViewBundle(ArticalAdvertItemCommentAdapter target)
	{
    return new ArrayList();
  }
	public int getLayoutResId()
	{
            return R.layout.item_advert_comment;
  }
	/**
	 * s_ is ignored. t_ must be the holder type or the cast throws, and a missing id leaves its
	 * field null.
	 */
	public void fillView(Object s_, Object t_, View v_)
  {
    ArticalAdvertItemCommentAdapter temp=(ArticalAdvertItemCommentAdapter)t_;
    temp.fl_advert_comment=(FrameLayout) v_.findViewById(R.id.fl_advert_comment);
    temp.tv_content=(CommentTextView) v_.findViewById(R.id.tv_content);

  }
	/**
	 * Attaches no listeners.
	 */
	public void fillViewEvent(ArticalAdvertItemCommentAdapter temp, View v_)
  {

  }
}
