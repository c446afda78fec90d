/*
 * Binds the preview screen's title bar, checkbox, two time labels and seek bar by resource id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class Mp3PreviewViewBundle$project$component implements InjectViewConstraint<View>{
    public Mp3PreviewViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        Mp3PreviewViewBundle $target$=(Mp3PreviewViewBundle)$obj$;
        // This bundle uses R.id.titleBar, not the title_bar id the other group bundles use, so its
        // layout must declare that exact id.
        $target$.titleBar=(CustomTitleBar)_view.findViewById(R.id.titleBar);
        $target$.playCheckBox=(CheckBox)_view.findViewById(R.id.playCheckBox);
        $target$.allTime=(TextView)_view.findViewById(R.id.allTime);
        $target$.seekBar=(SeekBar)_view.findViewById(R.id.seekBar);
        $target$.playTime=(TextView)_view.findViewById(R.id.playTime);
    }
}
