/*
 * Declares an activity with no members of its own. Its layout and its two group names come only
 * from the annotations, and the companion component class returns the same values.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

@InjectLayout(R.layout.activity_select_strengthen_contacts)
@InjectGroup("FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP")
public class SelectStrengthenContactsActivity extends BaseActivity {
}
