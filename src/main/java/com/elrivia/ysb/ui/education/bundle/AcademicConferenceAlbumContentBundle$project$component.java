/*
 * Fills the view fields of an AcademicConferenceAlbumContentBundle by looking up each id in a root
 * view and casting the result to the field's type. It implements InjectViewConstraint, so its
 * fillView is the step that sets those fields.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceAlbumContentBundle$project$component implements InjectViewConstraint<View> {
    public AcademicConferenceAlbumContentBundle$project$component() {
    }

    /**
     * bean must be an AcademicConferenceAlbumContentBundle, or the first cast throws
     * ClassCastException. An id missing from v leaves its field null, and a view of another type
     * throws ClassCastException.
     */
    public void fillView(Object activity, Object bean, View v) {
        AcademicConferenceAlbumContentBundle t = (AcademicConferenceAlbumContentBundle)bean;
        t.ctb_title_bar = (CustomTitleBar)v.findViewById(R.id.ctb_title_bar);
        t.rv_photos = (RecyclerView)v.findViewById(R.id.rv_photos);
        t.ll_root_bottom = (LinearLayout)v.findViewById(R.id.ll_root_bottom);
        t.rl_content_root = (LinearLayout)v.findViewById(R.id.rl_content_root);
        t.rl_root_share = (RelativeLayout)v.findViewById(R.id.rl_root_share);
        t.rl_root_academic = (RelativeLayout)v.findViewById(R.id.rl_root_academic);
        t.rl_root_download = (RelativeLayout)v.findViewById(R.id.rl_root_download);
        t.iv_share = (ImageView)v.findViewById(R.id.iv_share);
        t.iv_download = (ImageView)v.findViewById(R.id.iv_download);
        t.iv_academic = (ImageView)v.findViewById(R.id.iv_academic);
        t.tv_empty = (TextView)v.findViewById(R.id.tv_empty);
    }
}
