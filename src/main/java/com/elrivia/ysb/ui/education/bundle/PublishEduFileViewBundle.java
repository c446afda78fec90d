/*
 * Holds the views of one screen: a title bar, a text input, three LinearLayout rows, three
 * ImageViews, four TextViews and one plain View. Each field is tied by @InjectView to a resource
 * id spelled like the field, and the component class repeats these ids, so both places must change
 * together.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishEduFileViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.contentEt)
    public EditText contentEt;

    @InjectView(id = R.id.fileItemLL)
    public LinearLayout fileItemLL;

    @InjectView(id = R.id.positionLL)
    public LinearLayout positionLL;

    @InjectView(id = R.id.voiceLL)
    public LinearLayout voiceLL;

    @InjectView(id = R.id.typeIv)
    public ImageView typeIv;

    /**
     * Typed ImageView. The component casts to this same type, so changing one means changing the
     * other.
     */
    @InjectView(id = R.id.positionIconTv)
    public ImageView positionIconTv;

    @InjectView(id = R.id.voiceIconIv)
    public ImageView voiceIconIv;

    @InjectView(id = R.id.voiceTv)
    public TextView voiceTv;

    @InjectView(id = R.id.fileNameTv)
    public TextView fileNameTv;

    @InjectView(id = R.id.positionTv)
    public TextView positionTv;

    @InjectView(id = R.id.typeTv)
    public TextView typeTv;

    /**
     * Typed as a plain View, so the component assigns it without a cast.
     */
    @InjectView(id = R.id.voiceLineView)
    public View voiceLineView;
}
