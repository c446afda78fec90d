/*
 * Wires an InteractiveBigSearchAdapter to its row layout and its highlighting service. autowired
 * creates a new ShadeGreenContent, stores it on the target, and then passes both to
 * FluxHandler.stateCopy. fillView looks up the avatar, name, clickable row and divider view by id
 * and stores them on the target. No view bundles are returned and no events are hooked up here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class InteractiveBigSearchAdapter$project$component implements InjectLayoutConstraint<InteractiveBigSearchAdapter, View>, InjectServiceConstraint<InteractiveBigSearchAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
	@Override
	public List fillViewBundle(InteractiveBigSearchAdapter activity){
		List injectViewBundles = new ArrayList<>();
		return injectViewBundles;
	}
	@Override
	public void autowired(InteractiveBigSearchAdapter $target){
			$target.shadeGreenContent = new ShadeGreenContent();
			// stateCopy receives the service instance, so it must come after the assignment above.
			FluxHandler.stateCopy($target, $target.shadeGreenContent);
	}
	@Override
	public void fillView(Object injector, Object target, View view){
		InteractiveBigSearchAdapter $target = (InteractiveBigSearchAdapter) target;
		$target.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
		$target.tv_name = (TextView) view.findViewById(R.id.tv_name);
		$target.rl_interactive = (RelativeLayout) view.findViewById(R.id.rl_interactive);
		// This is the divider that bindView hides on the last row.
		$target.view = view.findViewById(R.id.view);
	}
	@Override
	public PagingEntity getPagingEntity(String operation){
			// Only a default branch exists. Any non-null operation yields a null PagingEntity,
			// while a null operation throws NullPointerException from the String switch.
			switch (operation){
			default:
				return null;
			}
	}
	@Override
	public void fillViewEvent(InteractiveBigSearchAdapter target, View view){
	}
	@Override
	public int getLayoutResId(){
		return R.layout.item_interactive_big_search;
	}
}
