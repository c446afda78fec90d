/*
 * Holds the views of the file preview layout, together with the ids that
 * FilePreviewViewBundle$project$component looks up one by one.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.CirclePercentView;

public class FilePreviewViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_file_cover)
    public ImageView ivIcon;
    @InjectView(id = R.id.tv_file_desc)
    public TextView tvFileDesc;
    @InjectView(id = R.id.tipTv)
    public TextView tipTv;
    /**
     * Both buttons are typed as TextView, so only TextView methods can be reached through these
     * fields.
     */
    @InjectView(id = R.id.downloadBtn)
    public TextView downloadBtn;
    @InjectView(id = R.id.openBtn)
    public TextView openBtn;
    @InjectView(id = R.id.ll_downloading)
    public LinearLayout downloadingLL;
    /**
     * The field name says progress bar, but the type is a CirclePercentView, not an Android
     * ProgressBar.
     */
    @InjectView(id = R.id.progressbar)
    public CirclePercentView progressBar;
    @InjectView(id = R.id.cancelDownloadIv)
    public ImageView cancelDownloadIv;
}
