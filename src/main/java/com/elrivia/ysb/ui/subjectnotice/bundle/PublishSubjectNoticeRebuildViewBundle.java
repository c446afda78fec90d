/*
 * Groups the views of one publishing layout as public fields, each annotated with its layout id.
 * PublishSubjectNoticeRebuildViewBundle$project$component reads these same ids, so renaming one
 * here without matching it there leaves the two files out of step.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ObservableScrollView;

public class PublishSubjectNoticeRebuildViewBundle {

    @InjectView(id = R.id.rootView)
    public View             rootView;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_content)
    public LinearLayout contentLL;
    @InjectView(id = R.id.et_title)
    public EditText titleEt;
    @InjectView(id = R.id.scrollview)
    public ObservableScrollView scrollView;
    @InjectView(id = R.id.tv_number)
    public TextView         numberTv;
    @InjectView(id = R.id.tv_name)
    public TextView         nameTv;
    /**
     * Typed as View rather than LinearLayout, so any view class at this id fits the field.
     */
    @InjectView(id = R.id.ll_special_template)
    public View             specialTemplateLL;
    @InjectView(id = R.id.iv_template)
    public ImageView templateIv;
    @InjectView(id = R.id.ll_bottom_menu)
    public View             bottomMenuView;
    /**
     * photoView and fileView are plain View fields despite their image-style ids, so the layout
     * may use any view class for them.
     */
    @InjectView(id = R.id.iv_photo)
    public View photoView;
    @InjectView(id = R.id.iv_file)
    public View fileView;
    @InjectView(id = R.id.tv_send_group)
    public TextView sendGroupTv;
    /**
     * The component casts this id to Button, so the layout must place a Button or a subclass here.
     */
    @InjectView(id = R.id.btn_next)
    public Button           nextBtn;
    @InjectView(id = R.id.view_focus)
    public View focusView;
}
