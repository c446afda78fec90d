/*
 * Attaches a checked-change listener to the play checkbox, which resets the public clickPlay flag
 * to false on each toggle once the activity has a voice service.
 */
package com.elrivia.ysb.service.viewoper.workstation;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;

public class AddViewOper {
    public boolean clickPlay =false;
    State state;
    public void init(AddCaseActivity context, CheckBox cbPlay) {
        cbPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle made before the activity's voiceService exists leaves clickPlay
                // unchanged.
                if(context.voiceService == null)
                    return;
                clickPlay=false;
            }
        });
    }
}
