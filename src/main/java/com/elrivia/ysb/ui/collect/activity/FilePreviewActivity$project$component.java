/*
 * Lets the framework set up FilePreviewActivity through plain method calls: it supplies the layout
 * resource, builds the view bundle, creates both dialog helpers, binds the three buttons, forwards
 * lifecycle hooks and answers remote-call settings by method name. The activity's constructor hook
 * reads target.viewBundle, so fillViewBundle must run before callConstructor or that read
 * dereferences null.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.collect.bundle.FilePreviewViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件代理类：布局、视图事件、生命周期、服务注入及远程调用配置
 */
public class FilePreviewActivity$project$component implements InjectLayoutConstraint<FilePreviewActivity, View>, InjectCycleConstraint<FilePreviewActivity>, InjectServiceConstraint<FilePreviewActivity>, AopRemoteConstraint {

    public int getLayoutResId() {
        return R.layout.activity_file_preview;
    }

    /**
     * Creates one FilePreviewViewBundle, wraps it into target.viewBundle and returns a one-element
     * list holding that same instance, so whatever fills the returned bundle fills the one the
     * activity reads.
     */
    public List fillViewBundle(FilePreviewActivity target) {
        List result = new ArrayList();
        FilePreviewViewBundle filePreviewViewBundle = new FilePreviewViewBundle();
        target.viewBundle = new ViewBundle(filePreviewViewBundle);
        result.add(filePreviewViewBundle);

        return result;
    }

    /**
     * Creates two separate helper instances, one for the cancel tip and dismiss calls, one for the
     * file-overdue tip, and passes each with target to FluxHandler.stateCopy right after it is
     * made.
     */
    public void autowired(FilePreviewActivity target) {
        target.dialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
    }

    /**
     * Each id must exist in the inflated layout, otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    public void fillViewEvent(FilePreviewActivity target, View rootView) {
        rootView.findViewById(R.id.downloadBtn).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickToDownLoad(view);
            }
        });
        rootView.findViewById(R.id.cancelDownloadIv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.cancelDownload(view);
            }
        });
        rootView.findViewById(R.id.openBtn).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.cilckUseThirdApplication(view);
            }
        });
    }

    /**
     * The three hooks that return true call the matching InjectCycle method; the four that return
     * false have no such method in FilePreviewActivity.
     */
    public boolean callMount(FilePreviewActivity target) {
        target.mount();
        return true;
    }

    public boolean callConstructor(FilePreviewActivity target) {
        target.constructor();
        return true;
    }

    public boolean callBack(FilePreviewActivity target) {
        target.back();
        return true;
    }

    public boolean callPush(FilePreviewActivity target) {
        return false;
    }

    public boolean callUpdate(FilePreviewActivity target) {
        return false;
    }

    public boolean callRender(FilePreviewActivity target) {
        return false;
    }

    public boolean callRefresh(FilePreviewActivity target) {
        return false;
    }

    /**
     * Maps study07_content_download to the same key its AopRemote annotation carries; any other
     * name yields an empty string.
     */
    public String getValue(String methodName) {
        String result = "";
        switch(methodName) {
            case "study07_content_download":
                result = "STUDY07_CONTENT_DOWNLOAD";
                break;
        }
        return result;
    }

    /**
     * Only study07_content_download is intercepted; every other name gives false.
     */
    public boolean getIntercept(String methodName) {
        boolean result = false;
        switch(methodName) {
            case "study07_content_download":
                result = true;
                break;
        }
        return result;
    }

    /**
     * Returns false for every name, including study07_content_download.
     */
    public boolean getIgnoreError(String methodName) {
        boolean result = false;
        switch(methodName) {
            case "study07_content_download":
                result = false;
                break;
        }
        return result;
    }
}
