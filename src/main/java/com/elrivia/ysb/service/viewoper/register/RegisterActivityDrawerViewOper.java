/*
 * Puts the fragment stored under drawer_fragment into the drawer container and opens the drawer
 * from its end edge.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

@DocumentCatalog("M01_04")
@DocumentDescribe("注册抽屉操作类")
public class RegisterActivityDrawerViewOper {
    State state;

    @DocumentTitle("初始化及打开抽屉")
    @DocumentDescribe("这里抽屉即Fragment中选择菜单")
    public void openDrawer(DrawerLayout drawer_layout) {
        // state must be set from outside this class. When no fragment is stored, nothing happens.
        Fragment fragment = (Fragment) state.data.get("drawer_fragment");
        if (fragment != null) {
            // The hint is set false before the replace and true after it, so a fragment reacting
            // to setUserVisibleHint sees a hidden-to-visible change on each opening.
            fragment.setUserVisibleHint(false);
            ContextHandler.currentActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_drawer_content, fragment).commit();
            fragment.setUserVisibleHint(true);
            drawer_layout.openDrawer(GravityCompat.END);
        }
    }
}
