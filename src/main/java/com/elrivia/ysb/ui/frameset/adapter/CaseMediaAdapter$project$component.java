/*
 * Wires the views of one media-thumbnail row into a CaseMediaAdapter holder by finding each id in
 * the inflated convertView. getLayoutResId names the row layout; fillViewBundle always returns an
 * empty list and fillViewEvent does nothing.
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

public class CaseMediaAdapter$project$component implements InjectLayoutConstraint<CaseMediaAdapter,View>,com.elrivia.framework.constraint.InjectViewConstraint<View>{
		public CaseMediaAdapter$project$component(){
		}
		@Override
		public List fillViewBundle(CaseMediaAdapter vh){
			// The holder is not read, so this list is always empty.
			List bundle = new ArrayList();
			return bundle;
		}

		@Override
		public void fillView(Object bundle,Object obj,View convertView){
			// Any holder of another type fails this cast with ClassCastException.
			CaseMediaAdapter vh=(CaseMediaAdapter)obj;
			// Each id must exist in the layout from getLayoutResId; a missing one leaves its field
			// null.
			vh.thumb = (ImageView)convertView.findViewById(R.id.iv_photo_picture_thumb);
			vh.rootView_media = (RelativeLayout)convertView.findViewById(R.id.rootView_media);
			vh.tv_preview_img = (TextView)convertView.findViewById(R.id.tv_preview_img);
			vh.tv_preview_translate = (TextView)convertView.findViewById(R.id.tv_preview_translate);
			vh.view_select_backgroud = convertView.findViewById(R.id.view_select_backgroud);
		}

		@Override
		public void fillViewEvent(CaseMediaAdapter vh,View convertView){
		}

    @Override
    public int getLayoutResId() {
        // This layout must hold every id looked up in fillView.
        return R.layout.item_ai_case_media;
        }
}
