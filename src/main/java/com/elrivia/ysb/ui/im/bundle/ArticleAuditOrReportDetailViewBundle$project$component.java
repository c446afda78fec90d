/*
 * Copies views out of an inflated layout into the fields of an
 * ArticleAuditOrReportDetailViewBundle. fillView casts its second argument to that bundle, then
 * assigns each field with findViewById using the same ids the bundle's @InjectView annotations
 * declare. The view passed in must already contain those ids.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleAuditOrReportDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object act, Object o, View view) {
        // If the object is any other type, this cast throws ClassCastException before any field is
        // set.
        ArticleAuditOrReportDetailViewBundle bundle = (ArticleAuditOrReportDetailViewBundle) o;
        // findViewById returns null for an id missing from the tree, and casting null succeeds, so
        // an absent id leaves its field null. An id bound to a view of the wrong class throws here
        // instead.
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.sv_content = (NestedScrollView) view.findViewById(R.id.sv_content);
        bundle.iv_logo = (RoundedImageView) view.findViewById(R.id.iv_logo);
        bundle.tv_interaction_desc = (TextView) view.findViewById(R.id.tv_interaction_desc);
        bundle.tv_title = (TextView) view.findViewById(R.id.tv_title);
        bundle.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        bundle.tv_agree = (TextView) view.findViewById(R.id.tv_agree);
        bundle.tv_check_title = (TextView) view.findViewById(R.id.tv_check_title);
        // This is a plain ImageView cast, while iv_logo needs the layout element to be a
        // RoundedImageView.
        bundle.iv_journal_cover = (ImageView) view.findViewById(R.id.iv_journal_cover);
        bundle.tv_article_name = (TextView) view.findViewById(R.id.tv_article_name);
        bundle.tv_reporter_name = (TextView) view.findViewById(R.id.tv_reporter_name);
        bundle.tv_channel = (TextView) view.findViewById(R.id.tv_channel);
        bundle.tv_time = (TextView) view.findViewById(R.id.tv_time);
    }
}
