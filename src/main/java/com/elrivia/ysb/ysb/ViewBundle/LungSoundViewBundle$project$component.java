/*
 * Fills a LungSoundViewBundle with the nine views of a recording screen: an editable title,
 * start-time and elapsed-time labels, a marker view, the CMRecordingWaveView, a start image and
 * three buttons. Each lookup is by id and cast to the field's type. The order of assignments has
 * no effect, because each field is set from its own id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.view.CMRecordingWaveView;

public class LungSoundViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        // A wrong bundle type fails at this cast, before any field is touched.
        LungSoundViewBundle lungSoundViewBundle = (LungSoundViewBundle) viewBundle;
        lungSoundViewBundle.lung_sound_title = (AppCompatEditText) view.findViewById(R.id.lung_sound_title);
        lungSoundViewBundle.lung_sound_start_time = (TextView) view.findViewById(R.id.lung_sound_start_time);
        // Kept as a plain View, so no cast; a missing id leaves this field null.
        lungSoundViewBundle.v_red_line = view.findViewById(R.id.v_red_line);
        // The wave view is a project class, so the layout must declare CMRecordingWaveView at this
        // id, or the cast throws ClassCastException.
        lungSoundViewBundle.lung_sound_animation_view = (CMRecordingWaveView) view.findViewById(R.id.lung_sound_animation_view);
        lungSoundViewBundle.lung_sound_time = (TextView) view.findViewById(R.id.lung_sound_time);
        lungSoundViewBundle.lung_sound_pause_button = (Button) view.findViewById(R.id.lung_sound_pause_button);
        lungSoundViewBundle.lung_sound_start_imgview = (ImageView) view.findViewById(R.id.lung_sound_start_imgview);
        lungSoundViewBundle.lung_sound_complete_button = (Button) view.findViewById(R.id.lung_sound_complete_button);
        lungSoundViewBundle.lung_sound_cancel_button = (Button) view.findViewById(R.id.lung_sound_cancel_button);
    }
}
