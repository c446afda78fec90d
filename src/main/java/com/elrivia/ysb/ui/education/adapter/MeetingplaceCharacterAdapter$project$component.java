/*
 * Connects MeetingplaceCharacterAdapter to its row layout. getLayoutResId returns
 * item_meetingplace_character, and fillView casts classAdapter and stores the title, names and
 * divider views found in the inflated item, which bindView later reads. fillViewBundle returns a
 * fresh empty list, and fillViewEvent adds no handlers.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.ArrayList;
import java.util.List;

public class MeetingplaceCharacterAdapter$project$component implements InjectLayoutConstraint<MeetingplaceCharacterAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_meetingplace_character;
    }

    @Override
    public List fillViewBundle(MeetingplaceCharacterAdapter classAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object bundle, Object classAdapter, View itemView) {
        MeetingplaceCharacterAdapter adapter = (MeetingplaceCharacterAdapter) classAdapter;
        adapter.tv_character_title = (TextView) itemView.findViewById(R.id.tv_character_title);
        adapter.tv_character_serv = (PraiseTextView) itemView.findViewById(R.id.tv_character_serv);
        adapter.view_character_line = itemView.findViewById(R.id.view_character_line);
    }

    @Override
    public void fillViewEvent(MeetingplaceCharacterAdapter classAdapter, View itemView){
    }
}
