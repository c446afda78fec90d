/*
 * Shows the customer-service QR code and lets the user save it. The constructor hides the title
 * bar's divider and pll_icon_one, sets the f2f2f2 background colours and the title, then loads the
 * QR image by a relative path into iv_my_qr_code. Tapping tv_save_qr calls save(), which first
 * asks for the storage read/write permission. Only if that permission is granted does it start an
 * asynchronous download of the same image by its full URL. If the user refuses, nothing happens.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.YsbCustomerViewBundle;

@InjectLayout(R.layout.activity_ysb_customer)
public class YsbCustomerActivity extends BaseActivity {

    State state;
    /**
     * Assigned by the companion's fillViewBundle. All of constructor() depends on it.
     */
    ViewBundle<YsbCustomerViewBundle> viewBundle;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // setInVisible is given view IDs from the title bar's layout, here the divider line and
        // the first icon slot.
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setInVisible(R.id.pll_icon_one);
        // Takes the colour from the application's resources rather than from this activity's.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("医师宝客服");

        // The displayed image is loaded by a relative path. The download in save() fetches the
        // same file by its absolute URL.
        ImageLoader.loadHeaderNotSize("official/dayuan_customer.png").into(viewBundle.getThis().iv_my_qr_code);
    }
    
    /**
     * The companion's fillViewEvent is what connects this annotation to the tv_save_qr click.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_save_qr)
    void save(View view){
        PermissionUtil.requestPermission(this, Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean isPermissionOpen) {
                // The download starts only when the permission is granted. With no permission
                // there is no download and no feedback.
                if (isPermissionOpen) {
                    CommonDownloadPictureViewOper.asyncDownLoadImageOutUrl("http://static.example/official/dayuan_customer.png");
                }
            }
        });
    }
    

    /**
     * Called through callBack in the companion, which returns true afterwards.
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void back() {
        ContextHandler.finish();
    }
}
