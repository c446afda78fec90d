/*
 * Holds the nine views of the lung-sound screen as public fields, each annotated with the layout
 * id that fillView reads. Every field starts null until a fill runs. Renaming an id here also
 * needs the matching change in fillView, since the two are not linked by code.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.view.CMRecordingWaveView;

public class LungSoundViewBundle {

    @InjectView(id = R.id.lung_sound_title)
    public AppCompatEditText lung_sound_title;

    @InjectView(id = R.id.lung_sound_start_time)
    public TextView lung_sound_start_time;

    /**
     * A generic View, so it is not limited to any widget class.
     */
    @InjectView(id = R.id.v_red_line)
    public View v_red_line;

    /**
     * Typed as the project's own CMRecordingWaveView, so the layout must use that class.
     */
    @InjectView(id = R.id.lung_sound_animation_view)
    public CMRecordingWaveView lung_sound_animation_view;

    @InjectView(id = R.id.lung_sound_time)
    public TextView lung_sound_time;

    @InjectView(id = R.id.lung_sound_pause_button)
    public Button lung_sound_pause_button;

    @InjectView(id = R.id.lung_sound_start_imgview)
    public ImageView lung_sound_start_imgview;

    @InjectView(id = R.id.lung_sound_complete_button)
    public Button lung_sound_complete_button;

    @InjectView(id = R.id.lung_sound_cancel_button)
    public Button lung_sound_cancel_button;
}
