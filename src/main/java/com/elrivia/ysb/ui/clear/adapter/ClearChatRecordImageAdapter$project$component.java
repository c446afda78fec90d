/*
 * Supplies the layout and view lookups for ClearChatRecordImageAdapter through the framework's
 * InjectLayoutConstraint and InjectViewConstraint interfaces. getLayoutResId gives the
 * item_clear_record layout, the same one named in the adapter's @InjectLayout. fillView then fills
 * the adapter's view fields from an inflated item view, using the ids its @InjectView annotations
 * name. No bundle entries and no event bindings are produced.
 */
package com.elrivia.ysb.ui.clear.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ClearChatRecordImageAdapter$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.clear.adapter.ClearChatRecordImageAdapter,android.view.View>, InjectViewConstraint<android.view.View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_clear_record;
    }

    @Override
    public List fillViewBundle(com.elrivia.ysb.ui.clear.adapter.ClearChatRecordImageAdapter clearChatRecordImageAdapter) {
        // Always a new empty list, so this adapter adds no bundle values.
        return new ArrayList();
    }

    @Override
    public void fillView(Object holderCreatorDelegate,Object target, View view) {
        // The target must be a ClearChatRecordImageAdapter or the cast throws ClassCastException;
        // holderCreatorDelegate is not read here.
        ClearChatRecordImageAdapter $clearChatRecordImageAdapter = (ClearChatRecordImageAdapter) target;
        $clearChatRecordImageAdapter.imageView = (android.widget.ImageView) view.findViewById(com.elrivia.ysb.R.id.imageView);
        $clearChatRecordImageAdapter.imageButtonRl = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.rl_image_button);
        $clearChatRecordImageAdapter.checkbox = (android.widget.CheckBox) view.findViewById(com.elrivia.ysb.R.id.checkbox);
        // view and rootView (two lines down) are both looked up with R.id.rootView, so they refer
        // to the same view object.
        $clearChatRecordImageAdapter.view = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.rootView);
        $clearChatRecordImageAdapter.subTitileView = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_sub_title);
        $clearChatRecordImageAdapter.rootView = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.rootView);
        $clearChatRecordImageAdapter.videoLL = (android.view.View) view.findViewById(com.elrivia.ysb.R.id.videoLL);
        $clearChatRecordImageAdapter.timeTv = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.timeTv);
        $clearChatRecordImageAdapter.fileNameTv = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.fileNameTv);
        $clearChatRecordImageAdapter.fileSizeTv = (android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.fileSizeTv);
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ui.clear.adapter.ClearChatRecordImageAdapter target, android.view.View view) {
    }
}
