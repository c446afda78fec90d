/*
 * Item holder for the card list. Its companion component fills ivCard from item_my_card, and
 * bindView then loads the current CardListVo's servCardImg into that view through ImageLoader.
 */
package com.elrivia.ysb.ui.personal.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CardListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(value = R.layout.item_my_card)
public class MyCardAdapter {

	@InjectView(id = R.id.iv_card)
	@InjectAdapterClick
	public SpecialShapeImageView ivCard;

	/**
	 * Needs ivCard to be filled by fillView beforehand; adapter.vo() supplies the item being
	 * bound.
	 */
	@InjectAdapterBindView
	void bindView(RecyclerViewAdapter<CardListVo> adapter) {
		ImageLoader.loadPermImg(adapter.vo().servCardImg)
				.into(this.ivCard);
	}

}
