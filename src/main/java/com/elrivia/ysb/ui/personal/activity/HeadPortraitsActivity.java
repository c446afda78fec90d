/*
 * Screen for viewing and changing a head image, with most of the work done by
 * HeadPortraitsViewOper. The constructor phase initialises the view-oper with the view bundle and
 * the download helper, then paints the title bar. refresh chooses which path prefix changeHead
 * gets. A tap on the icon area and the back phase are both forwarded to the view-oper.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.personal.HeadPortraitsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.bundle.HeadPortraitsBundle;

@InjectLayout(R.layout.activity_head_portraits)
public class HeadPortraitsActivity extends BaseActivity {
    /**
     * Both services are created in the component's autowired, and the download helper is handed to
     * the other service's calls here.
     */
    @InjectService
    HeadPortraitsViewOper headPortraitsViewOper;
    @InjectService
    CommonDownloadPictureViewOper downloadPictureViewOper;
    State state;
    ViewBundle<HeadPortraitsBundle> viewBundle;

    //关闭状态栏灰色
    @Override
    public boolean isStatusBarGray(){
        return false;
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Autowires the view-oper's own dependencies before init hands it the bundle and the
        // download helper.
        ServiceHandler.INSTANCE.autowired(headPortraitsViewOper);
        headPortraitsViewOper.init(viewBundle.getThis(), downloadPictureViewOper);
        // Title bar and status bar both use color_191919, so they show as one colour; the title is white on it
        // and the back arrow the light one (as on the chat-record image search).
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        viewBundle.getThis().titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_back_arrow);
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Three cases: isCedu with type D_EDU takes the first prefix, and isCedu with any other or
        // no type takes the second. A false isCedu takes the personal prefix.
        if (headPortraitsViewOper.isCedu) {
            // containsKey is checked first, so a missing type falls to the else branch instead of
            // calling equals on null.
            if (state.data.containsKey(FieldContent.type) && state.data.get(FieldContent.type).equals("D_EDU")) {
                //科室头像
                headPortraitsViewOper.changeHead("doctor/edu/department/icon/");
            } else {
                // 频道头像
                headPortraitsViewOper.changeHead("doctor/edu/channel/icon/");
            }
        } else {
            headPortraitsViewOper.changeHead("doctor/headportrait/person/");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        // Hands the tap to the view-oper together with this activity and the download helper.
        headPortraitsViewOper.operationHead(this, downloadPictureViewOper);
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        // Finishing is left to the view-oper rather than done here.
        headPortraitsViewOper.finishActivity();
    }
}
