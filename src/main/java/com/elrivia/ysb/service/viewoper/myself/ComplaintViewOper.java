/*
 * Puts a new ComplaintReasonFragment in the activity's fl_complaint container, replacing whatever
 * was there, and marks it visible to the user after the commit is queued.
 */
package com.elrivia.ysb.service.viewoper.myself;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;
import com.elrivia.ysb.ui.personalhomepage.fragment.ComplaintReasonFragment;

public class ComplaintViewOper {
    public void init(ComplaintActivity activity) {
        ComplaintReasonFragment fragment = new ComplaintReasonFragment();
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_complaint, fragment)
                .commit();
        fragment.setUserVisibleHint(true);
    }
}
