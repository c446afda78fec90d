/*
 * Carries the single RecyclerView of the choose-info screen, filled by its companion component.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

/**
 *     desc   : 选择信息界面绑定
 */
public class ChooseInfoBundle {

	@InjectView(id = R.id.recycleview)
	public RecyclerView recyclerView;
}
