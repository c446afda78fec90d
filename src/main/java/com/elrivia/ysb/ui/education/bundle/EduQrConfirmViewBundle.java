/*
 * Holds eight view references: a title bar, a shaped icon image, two title texts, a list, a
 * description text, an entry text and the root layout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Some field names differ from their ids, for example tvSerDesc maps to tv_eduServDesc and
 * tvEnterEdu to tv_entry_edu, so trace a view by its id.
 */
public class EduQrConfirmViewBundle{

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.iv_edu_icon)
    public SpecialShapeImageView ivIcon;

    @InjectView(id = R.id.tv_edu_title)
    public TextView tvEduTitle;

    @InjectView(id = R.id.tv_edu_name)
    public TextView tvEduName;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.tv_eduServDesc)
    public TextView tvSerDesc;

    @InjectView(id = R.id.tv_entry_edu)
    public TextView tvEnterEdu;

    @InjectView(id = R.id.ll_root)
    public LinearLayout llRoot;

}
