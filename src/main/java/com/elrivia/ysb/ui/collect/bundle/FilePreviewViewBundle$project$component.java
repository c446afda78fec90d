/*
 * Assigns a FilePreviewViewBundle's nine views by id lookup in the given layout: title bar, file
 * cover, description, tip text, download and open TextViews, a downloading LinearLayout, a
 * CirclePercentView and a cancel ImageView. downloadBtn and openBtn are TextView fields, so their
 * ids must point at TextView widgets or subclasses of TextView.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.CirclePercentView;

/**
 * view注解注射
 */
public class FilePreviewViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activityContext, Object injectTarget, View resourceView) {
        FilePreviewViewBundle param = (FilePreviewViewBundle) injectTarget;
        param.titleBar = resourceView.findViewById(R.id.ctb_title_bar);
        param.ivIcon = resourceView.findViewById(R.id.iv_file_cover);
        param.tvFileDesc = resourceView.findViewById(R.id.tv_file_desc);
        param.tipTv = resourceView.findViewById(R.id.tipTv);
        param.downloadBtn = resourceView.findViewById(R.id.downloadBtn);
        param.openBtn = resourceView.findViewById(R.id.openBtn);
        param.downloadingLL = resourceView.findViewById(R.id.ll_downloading);
        // The progressbar id must resolve to a CirclePercentView, otherwise this assignment throws
        // ClassCastException.
        param.progressBar = resourceView.findViewById(R.id.progressbar);
        param.cancelDownloadIv = resourceView.findViewById(R.id.cancelDownloadIv);
    }
}
