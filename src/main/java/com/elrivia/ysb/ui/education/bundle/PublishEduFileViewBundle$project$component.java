/*
 * Populates a PublishEduFileViewBundle from an inflated root view. fillView resolves thirteen ids
 * with findViewById and writes each view into the bundle field of the same name, cast to the
 * field's declared type. The caller argument is unused, and the order of the lookups has no effect
 * because each is independent.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishEduFileViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        PublishEduFileViewBundle bundle = (PublishEduFileViewBundle) target;
        bundle.titleBar = (CustomTitleBar) (view.findViewById(R.id.titleBar));
        bundle.contentEt = (EditText) (view.findViewById(R.id.contentEt));
        bundle.fileItemLL = (LinearLayout) (view.findViewById(R.id.fileItemLL));
        bundle.positionLL = (LinearLayout) (view.findViewById(R.id.positionLL));
        bundle.voiceLL = (LinearLayout) (view.findViewById(R.id.voiceLL));
        bundle.typeIv = (ImageView) (view.findViewById(R.id.typeIv));
        // positionIconTv is declared and cast as an ImageView, so the view behind this id must be
        // an ImageView or the cast throws ClassCastException.
        bundle.positionIconTv = (ImageView) (view.findViewById(R.id.positionIconTv));
        bundle.voiceIconIv = (ImageView) (view.findViewById(R.id.voiceIconIv));
        bundle.voiceTv = (TextView) (view.findViewById(R.id.voiceTv));
        bundle.fileNameTv = (TextView) (view.findViewById(R.id.fileNameTv));
        bundle.positionTv = (TextView) (view.findViewById(R.id.positionTv));
        bundle.typeTv = (TextView) (view.findViewById(R.id.typeTv));
        // No cast is needed here because the field is a plain View.
        bundle.voiceLineView = view.findViewById(R.id.voiceLineView);
    }
}
