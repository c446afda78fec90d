/*
 * Fills the view fields of an AcademicConferenceAlbumListBundle from a root view for the
 * InjectViewConstraint injection step. Each field's layout id goes to findViewById, and the result
 * is cast to the declared type, including project views such as SpecialShapeImageView,
 * PercentLinearLayout and PraiseTextView. Fields are assigned in the same order as they are
 * declared in the bundle.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AcademicConferenceAlbumListBundle$project$component implements InjectViewConstraint<View> {
    public AcademicConferenceAlbumListBundle$project$component() {
    }

    /**
     * The bean argument must be an AcademicConferenceAlbumListBundle. Any id absent from v leaves
     * its field null, while a view of the wrong class throws ClassCastException at that assignment
     * and leaves the later fields unset.
     */
    public void fillView(Object activity, Object bean, View v) {
        AcademicConferenceAlbumListBundle t = (AcademicConferenceAlbumListBundle)bean;
        t.ctb_title_bar = (CustomTitleBar)v.findViewById(R.id.ctb_title_bar);
        t.iv_album_logo = (SpecialShapeImageView)v.findViewById(R.id.iv_album_logo);
        t.rl_share = (RelativeLayout)v.findViewById(R.id.rl_share);
        t.rl_praise_bottom = (RelativeLayout)v.findViewById(R.id.rl_praise_bottom);
        t.rv_conference_album_list = (RecyclerView)v.findViewById(R.id.rv_conference_album_list);
        t.rv_conference_album_grid = (RecyclerView)v.findViewById(R.id.rv_conference_album_grid);
        t.pll_praise = (PercentLinearLayout)v.findViewById(R.id.pll_praise);
        t.ptv_praise = (PraiseTextView)v.findViewById(R.id.ptv_praise);
        t.tv_more_praise = (TextView)v.findViewById(R.id.tv_more_praise);
        t.tv_empty = (TextView)v.findViewById(R.id.tv_empty);
        t.tv_praise_bottom = (TextView)v.findViewById(R.id.tv_praise_bottom);
        t.iv_praise_icon_bottom = (ImageView)v.findViewById(R.id.iv_praise_icon_bottom);
        t.ll_content_root = (LinearLayout)v.findViewById(R.id.ll_content_root);
        t.rl_album_logo_root = (RelativeLayout)v.findViewById(R.id.rl_album_logo_root);
        t.ll_content = (LinearLayout)v.findViewById(R.id.ll_content);
        // The NestedScrollView lookup is last, so a failure in any earlier cast also leaves
        // scrollview null.
        t.scrollview = (NestedScrollView)v.findViewById(R.id.scrollview);
    }
}
