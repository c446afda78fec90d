/*
 * Binds the conference channel item layout to a ConferenceChannelAdapter. getLayoutResId supplies
 * item_conference_channel, and fillView looks up each view of the inflated row by id and stores it
 * in the adapter field of the same name. The other hooks give this adapter nothing: no paging
 * entity, no view events and an empty bundle list.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

/* project: ysb */
/* component info */
/* type:item_conference_channel source:com.elrivia.ysb.ui.frameset.adapter.ConferenceChannelAdapter */

public class ConferenceChannelAdapter$project$component implements InjectLayoutConstraint<ConferenceChannelAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
/* injectView start */
public void fillView(Object componentSource, Object target, View self) {
 // The target is cast with no check, so it must be a ConferenceChannelAdapter. Each findViewById
 // result is cast to the field's widget type, so an id that names another widget type throws
 // ClassCastException, and an id missing from the layout leaves its field null.
 ConferenceChannelAdapter targetC = (ConferenceChannelAdapter) target;
 targetC.iv_head = (android.widget.ImageView) (self).findViewById(R.id.iv_head);
 targetC.tv_title = (android.widget.TextView) (self).findViewById(R.id.tv_title);
 targetC.ll_conference = (android.widget.LinearLayout) (self).findViewById(R.id.ll_conference);
 targetC.iv_conference_bg = (android.widget.ImageView) (self).findViewById(R.id.iv_conference_bg);
 targetC.tv_type = (android.widget.TextView) (self).findViewById(R.id.tv_type);
 targetC.tv_date_address = (android.widget.TextView) (self).findViewById(R.id.tv_date_address);
 targetC.ll_live_album = (android.widget.LinearLayout) (self).findViewById(R.id.ll_live_album);
 targetC.tv_live = (android.widget.TextView) (self).findViewById(R.id.tv_live);
 targetC.tv_album = (android.widget.TextView) (self).findViewById(R.id.tv_album);
 targetC.tv_place_holder_desc = (android.widget.TextView) (self).findViewById(R.id.tv_place_holder_desc);
 targetC.space = (android.widget.Space) (self).findViewById(R.id.space);
}
/* injectView end */
/* inject paging start */

    public PagingEntity getPagingEntity(String paging){
    // The switch has no cases, so every key falls through to null. A null key throws
    // NullPointerException, because Java's switch on a String dereferences it.
    switch (paging) {
    	}
	return null;}
/* inject paging end */
/* injectViewEvent start */
public void fillViewEvent(ConferenceChannelAdapter target, View self) {

 }
 /* injectViewEvent end */
public int getLayoutResId(){
 return R.layout.item_conference_channel;
}
public java.util.List fillViewBundle(ConferenceChannelAdapter componentSource) {
		// Each call returns a new empty list.
		return new java.util.ArrayList<>();
}
}
