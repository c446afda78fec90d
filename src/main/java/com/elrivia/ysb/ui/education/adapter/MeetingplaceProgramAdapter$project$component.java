/*
 * Connects MeetingplaceProgramAdapter to its row layout. getLayoutResId returns
 * item_meetingplace_program, and fillView casts classAdapter to MeetingplaceProgramAdapter and
 * stores the date, title, names and divider views found in the inflated item, which bindView later
 * reads. fillViewBundle returns a fresh empty list each call, and fillViewEvent registers no
 * handlers.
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

public class MeetingplaceProgramAdapter$project$component implements InjectLayoutConstraint<MeetingplaceProgramAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_meetingplace_program;
    }

    @Override
    public List fillViewBundle(MeetingplaceProgramAdapter classAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object bundle, Object classAdapter, View itemView) {
        MeetingplaceProgramAdapter adapter = (MeetingplaceProgramAdapter) classAdapter;
        adapter.tv_program_date = (TextView) itemView.findViewById(R.id.tv_program_date);
        adapter.tv_program_title = (TextView) itemView.findViewById(R.id.tv_program_title);
        adapter.tv_program_serv = (PraiseTextView) itemView.findViewById(R.id.tv_program_serv);
        adapter.view_program_line = itemView.findViewById(R.id.view_program_line);
    }

    @Override
    public void fillViewEvent(MeetingplaceProgramAdapter classAdapter, View itemView){
    }
}
