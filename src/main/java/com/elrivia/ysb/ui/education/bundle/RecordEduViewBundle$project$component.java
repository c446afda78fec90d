/*
 * Fills a RecordEduViewBundle from a root view. Eleven ids are looked up in turn and stored in the
 * bundle's public fields, and every result except the status bar is cast to its field's widget
 * type. The caller argument is never read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RecordEduViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        RecordEduViewBundle bundle = (RecordEduViewBundle) target;
        // status_bar is a plain View, so no cast applies and any view type under this id is
        // accepted.
        bundle.status_bar = view.findViewById(R.id.status_bar);
        bundle.ivClose = (ImageView) (view.findViewById(R.id.iv_close));
        bundle.tv_record_file = (TextView) (view.findViewById(R.id.tv_record_file));
        bundle.ivRecording = (ImageView) (view.findViewById(R.id.iv_recording));
        bundle.ivRehear = (ImageView) (view.findViewById(R.id.iv_rehear));
        bundle.tvComplete = (TextView) (view.findViewById(R.id.tv_complete));
        // The hour, colon, minute, colon and second views are looked up separately, so each one
        // may be null on its own if its id is missing from the layout.
        bundle.tv_duration_hour = (TextView) (view.findViewById(R.id.tv_duration_hour));
        bundle.ll_colon_one = (LinearLayout) (view.findViewById(R.id.ll_colon_one));
        bundle.tv_duration_minute = (TextView) (view.findViewById(R.id.tv_duration_minute));
        bundle.ll_colon_two = (LinearLayout) (view.findViewById(R.id.ll_colon_two));
        bundle.tv_duration_sec = (TextView) (view.findViewById(R.id.tv_duration_sec));
    }
}
