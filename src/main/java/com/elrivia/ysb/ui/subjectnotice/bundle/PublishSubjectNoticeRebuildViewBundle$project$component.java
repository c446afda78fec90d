/*
 * Fills all fifteen view fields of a PublishSubjectNoticeRebuildViewBundle from one inflated view.
 * Each field is assigned with findViewById, using the id its @InjectView annotation declares, so
 * the two files must be kept in step when an id or field changes. A missing id leaves that field
 * null rather than failing. A view whose class does not match the field's type makes the cast
 * throw.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ObservableScrollView;

public class PublishSubjectNoticeRebuildViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        // Casting first means a bundle of the wrong class throws here, before any field is
        // written.
        PublishSubjectNoticeRebuildViewBundle viewBundle = (PublishSubjectNoticeRebuildViewBundle) bundle;
        viewBundle.rootView = view.findViewById(R.id.rootView);
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        viewBundle.contentLL = (LinearLayout) view.findViewById(R.id.ll_content);
        viewBundle.titleEt = (EditText) view.findViewById(R.id.et_title);
        viewBundle.scrollView = (ObservableScrollView) view.findViewById(R.id.scrollview);
        viewBundle.numberTv = (TextView) view.findViewById(R.id.tv_number);
        viewBundle.nameTv = (TextView) view.findViewById(R.id.tv_name);
        // specialTemplateLL, bottomMenuView, photoView, fileView and focusView are plain View
        // fields, so they are assigned without a cast and cannot throw ClassCastException.
        viewBundle.specialTemplateLL = view.findViewById(R.id.ll_special_template);
        viewBundle.templateIv = (ImageView) view.findViewById(R.id.iv_template);
        viewBundle.bottomMenuView = view.findViewById(R.id.ll_bottom_menu);
        viewBundle.photoView = view.findViewById(R.id.iv_photo);
        viewBundle.fileView = view.findViewById(R.id.iv_file);
        viewBundle.sendGroupTv = (TextView) view.findViewById(R.id.tv_send_group);
        viewBundle.nextBtn = (Button) view.findViewById(R.id.btn_next);
        viewBundle.focusView = view.findViewById(R.id.view_focus);
    }
}
