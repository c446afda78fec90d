/*
 * Uploads local files to OSS as "PERM" under the given bucket and reports the result through
 * IUpdateCallBack. On success, the object keys and paths arrays are handed to updateSuccess on the
 * current activity's UI thread. On failure, callBack.error is called directly from the OSS
 * callback without being posted to the UI thread.
 */
package com.elrivia.ysb.service.viewoper.common;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.view.IUpdateCallBack;

import java.util.List;

/**
 * @name: CommonUpdateImageViewOper
 * @description: 通用上传文件
 */
public class CommonUpdateImageViewOper {

    public void updateImg(List<String> paths, String bucket, IUpdateCallBack callBack) {
        OssHandler.uploadOss("PERM", bucket, paths, new OssCallback() {
            @Override
            public void success(String[] objectKey, String[] path) {
                super.success(objectKey, path);

                LogUtil.testInfo("============上传文件成功=>"+objectKey +"===="+path);

                // Posting to the current activity's UI thread lets the callback update views; this
                // requires an activity to be current when the upload finishes.
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.updateSuccess(objectKey, path);
                    }
                });
            }
            @Override
            public void error() {
                super.error();
                callBack.error();
            }
        });
    }
}
