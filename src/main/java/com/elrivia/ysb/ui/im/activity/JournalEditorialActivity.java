package com.elrivia.ysb.ui.im.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.JournalEditorialViewBundle;
import com.elrivia.ysb.ui.im.fragment.JournalEditorialMemberFragment;

/**
 * The editorial committee of a journal's chat (chatId): the journal's description as title and
 * the committee's page (JournalEditorialMemberFragment) under its tab.
 */
@InjectLayout(R.layout.activity_journal_editorial)
public class JournalEditorialActivity extends BaseActivity {
    State state;
    ViewBundle<JournalEditorialViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        Object title = state.data.get("CHAT_CONTACTS_TITLE");
        if (title != null) {
            viewBundle.getThis().titleBar.setTitle(title.toString());
        }
        final Fragment members = JournalEditorialMemberFragment.newInstance((String) state.data.get("chatId"));
        viewBundle.getThis().viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return members;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.str_lower_case_editor);
            }
        });
        viewBundle.getThis().tab_layout.setupWithViewPager(viewBundle.getThis().viewpager);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
