/*
 * Wires the common-use settings screen into the injection framework: it reports the layout
 * resource and binds four row views by ID to the activity's click handlers, each of which is
 * passed the clicked view. No view bundles are created, so the list it returns is empty.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CommonUseActivity$project$component implements InjectLayoutConstraint<CommonUseActivity, View> {

    @Override
    public List fillViewBundle(CommonUseActivity activity) {
        // Empty because CommonUseActivity declares no view bundle field, so the framework gets a
        // list with zero entries.
        List viewBundles = new ArrayList();
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final CommonUseActivity target, View view) {
        // Each findViewById call expects the ID in the layout from getLayoutResId; if a row ID
        // were removed from that layout the call would return null and setting the listener would
        // throw.
        view.findViewById(R.id.pll_multi_language).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickSetLanguage(widget);
            }
        });
        view.findViewById(R.id.pll_bottom_navigation).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickBottomNavigation(widget);
            }
        });
        view.findViewById(R.id.pll_record_migration).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickChatRecordMigration(widget);
            }
        });
        view.findViewById(R.id.pll_storage_space).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickStorageSpace(widget);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_use;
    }
}
