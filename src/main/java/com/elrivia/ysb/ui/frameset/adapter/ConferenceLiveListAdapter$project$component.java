/*
 * Binds the conference live-list item layout to a ConferenceLiveListAdapter. fillView stores the
 * date text and the nested RecyclerView from the inflated row. autowired creates the
 * RecyclerLayoutViewOper that bindView uses for the child list. getLayoutResId names the layout,
 * and view events and the bundle list are empty.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

/* project: ysb */
/* component info */
/* type:item_conference_live_list source:com.elrivia.ysb.ui.frameset.adapter.ConferenceLiveListAdapter */

public class ConferenceLiveListAdapter$project$component implements InjectLayoutConstraint<ConferenceLiveListAdapter, View>, InjectServiceConstraint<ConferenceLiveListAdapter>, InjectViewConstraint<View> {
/* injectView start */
public void fillView(Object componentSource, Object target, View self) {
 ConferenceLiveListAdapter targetC = (ConferenceLiveListAdapter) target;
 targetC.tv_date = (android.widget.TextView) (self).findViewById(R.id.tv_date);
 // The cast is to the support-library RecyclerView, the same type as the adapter field, so the
 // layout must use that class under this id.
 targetC.rv_live_child = (android.support.v7.widget.RecyclerView) (self).findViewById(R.id.rv_live_child);
}
/* injectView end */
/* injectService start */
public void autowired(ConferenceLiveListAdapter target) {
 target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
// This must follow the assignment above, because it receives the new operator together with the
// adapter.
FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
 }
/* injectService end */
/* injectViewEvent start */
public void fillViewEvent(ConferenceLiveListAdapter target, View self) {

 }
 /* injectViewEvent end */
public int getLayoutResId(){
 return R.layout.item_conference_live_list;
}
public java.util.List fillViewBundle(ConferenceLiveListAdapter componentSource) {
		return new java.util.ArrayList<>();
}
}
