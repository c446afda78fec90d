/*
 * Holds the views of one screen: a plain status_bar View, close, recording and rehear icons,
 * record-file and complete labels, and a duration display. The duration display is split into
 * hour, minute and second TextViews with two colon LinearLayouts between them. Each field names
 * its resource id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RecordEduViewBundle {
    /**
     * Typed as a plain View, so the component assigns it without a cast.
     */
    @InjectView(id = R.id.status_bar)
    public View status_bar;
    @InjectView(id = R.id.iv_close)
    public ImageView ivClose;
    @InjectView(id = R.id.tv_record_file)
    public TextView tv_record_file;
    @InjectView(id = R.id.iv_recording)
    public ImageView ivRecording;
    @InjectView(id = R.id.iv_rehear)
    public ImageView ivRehear;
    @InjectView(id = R.id.tv_complete)
    public TextView tvComplete;

    @InjectView(id = R.id.tv_duration_hour)
    public TextView tv_duration_hour;
    @InjectView(id = R.id.ll_colon_one)
    public LinearLayout ll_colon_one;
    @InjectView(id = R.id.tv_duration_minute)
    public TextView tv_duration_minute;
    @InjectView(id = R.id.ll_colon_two)
    public LinearLayout ll_colon_two;
    @InjectView(id = R.id.tv_duration_sec)
    public TextView tv_duration_sec;
}
