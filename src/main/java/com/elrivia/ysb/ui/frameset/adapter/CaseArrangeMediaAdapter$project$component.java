/*
 * Wires the views of one media-thumbnail row into a CaseArrangeMediaAdapter holder by looking up
 * each id in the inflated convertView. getLayoutResId names the row layout; fillViewBundle always
 * returns an empty list and fillViewEvent attaches nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseArrangeMediaAdapter$project$component implements InjectLayoutConstraint<CaseArrangeMediaAdapter,View>,com.elrivia.framework.constraint.InjectViewConstraint<View>{
		public CaseArrangeMediaAdapter$project$component(){
		}
		@Override
		public List fillViewBundle(CaseArrangeMediaAdapter vh){
			// Nothing is read from the holder, so the bundle is always empty.
			List bundle = new ArrayList();
			return bundle;
		}

		@Override
		public void fillView(Object bundle,Object obj,View convertView){
			// A holder of any other type throws ClassCastException here.
			CaseArrangeMediaAdapter vh=(CaseArrangeMediaAdapter)obj;
			// Ids must exist in the layout from getLayoutResId; a missing id leaves the field
			// null.
			vh.thumb = (ImageView)convertView.findViewById(R.id.iv_photo_picture_thumb);
			vh.rootView_media = (RelativeLayout)convertView.findViewById(R.id.rootView_media);
			vh.view_select_backgroud = convertView.findViewById(R.id.view_select_backgroud);
			vh.tv_preview_img = (TextView)convertView.findViewById(R.id.tv_preview_img);
			vh.tv_preview_translate = (TextView)convertView.findViewById(R.id.tv_preview_translate);
		}

		@Override
		public void fillViewEvent(CaseArrangeMediaAdapter vh,View convertView){
		}

    @Override
    public int getLayoutResId() {
        // This layout must contain every id looked up in fillView.
        return R.layout.item_ai_casearrange_media;
        }
}
