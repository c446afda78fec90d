/*
 * A fragment with no members of its own that shows the fragment_followup layout through
 * BaseFragment.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;

@InjectLayout(R.layout.fragment_followup)
public class DoctorFollowUpFragment extends BaseFragment {
}
