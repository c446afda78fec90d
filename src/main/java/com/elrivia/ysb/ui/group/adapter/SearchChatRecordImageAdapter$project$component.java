/*
 * Supplies the item_photo_chat_record_picture layout for SearchChatRecordImageAdapter. fillView
 * stores eight views found in the inflated row into the adapter's fields before its bindView runs.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRecordImageAdapter$project$component implements InjectLayoutConstraint<SearchChatRecordImageAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SearchChatRecordImageAdapter target) {
        // No bundle entries are declared, so an empty list is returned.
        return new ArrayList<String>();
    }

    @Override
    public void fillView(Object targetView, Object target, View rootView) {
        SearchChatRecordImageAdapter tar = (SearchChatRecordImageAdapter) target;
        tar.imageView = rootView.findViewById(R.id.iv_photo_picture_thumb);
        tar.imageButtonRl = rootView.findViewById(R.id.rl_image_button);
        tar.checkbox = rootView.findViewById(R.id.checkbox);
        // view and rootView are both given the rootView id, so the two fields point at one view.
        // bindView sizes it through view in image cells and through rootView in header cells.
        tar.view = rootView.findViewById(R.id.rootView);
        tar.subTitileView = rootView.findViewById(R.id.tv_sub_title);
        tar.rootView = rootView.findViewById(R.id.rootView);
        tar.videoLL = rootView.findViewById(R.id.videoLL);
        tar.timeTv = rootView.findViewById(R.id.timeTv);
    }

    @Override
    public void fillViewEvent(SearchChatRecordImageAdapter target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_photo_chat_record_picture;
    }
}
