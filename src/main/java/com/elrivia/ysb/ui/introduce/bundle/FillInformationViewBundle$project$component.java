/*
 * Binds the title bar, content edit text and word-count text into a FillInformationViewBundle by
 * resource id. The content field, a BundleEditText, also gets the state through
 * FluxHandler.stateCopy, an empty attribute and the "non-null" validate type its annotation
 * declares.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 文件描述：FillInformationViewBundle项目注解生成器
 */
public class FillInformationViewBundle$project$component implements InjectViewConstraint<View>{

	@Override
	public void fillView(Object state, Object bundle, View view) {
		FillInformationViewBundle self = (FillInformationViewBundle)bundle;

		self.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		self.etContent = (BundleEditText)view.findViewById(R.id.et_content);
		// Needs etContent already found; a null result from findViewById makes fillAttr below
		// throw NullPointerException.
		FluxHandler.stateCopy(state, self.etContent);
		self.etContent.fillAttr("");
		self.etContent.fillValidateType("non-null");
		self.tvWordNum = (TextView)view.findViewById(R.id.tv_word_num);
	}
}
