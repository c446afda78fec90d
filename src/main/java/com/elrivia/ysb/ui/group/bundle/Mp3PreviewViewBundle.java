/*
 * Holds the preview widgets: a title bar, a CheckBox, a SeekBar and two TextViews. Each is filled
 * from its annotation id by Mp3PreviewViewBundle$project$component.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class Mp3PreviewViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.playCheckBox)
    public CheckBox playCheckBox;
    @InjectView(id = R.id.allTime)
    public TextView allTime;
    @InjectView(id = R.id.seekBar)
    public SeekBar seekBar;
    @InjectView(id = R.id.playTime)
    public TextView playTime;
}
