/*
 * Holds the widget references of a medicine list screen as public fields, each tagged with
 * @InjectView naming the layout id it is bound to. MedicinedViewBundle$project$component.fillView
 * assigns them with matching lookups. The fields stay null until fillView runs, so read them only
 * after binding.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedicinedViewBundle {
	@InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
	@InjectView(id=R.id.recycleview)
	public RecyclerView recyclerView;
	@InjectView(id=R.id.cv_add_new_medicine)
	public LinearLayout cardViewAdd;
	@InjectView(id=R.id.et_search)
	public AppCompatEditText editText;
	@InjectView(id=R.id.rll_add_medicine)
	public RelativeLayout rlAddMedicine;
	@InjectView(id = R.id.ll_edit_search)
	public LinearLayout llEdutSearch;
	@InjectView(id = R.id.iv_add_drugs)
	public ImageView add_drugs;
	@InjectView(id = R.id.tv_description)
	public TextView tv_description;
	@InjectView(id = R.id.lt_add_new_medicine)
	public LinearLayout lt_add_new_medicine;
	@InjectView(id = R.id.lt_search_none)
	public LinearLayout lt_search_none;
    /**
     * rt_diangoslist is bound to R.id.rt_rec, not to an id matching its name, so search for that
     * id when tracing it in layouts.
     */
    @InjectView(id = R.id.rt_rec)
    public RelativeLayout rt_diangoslist;
}
