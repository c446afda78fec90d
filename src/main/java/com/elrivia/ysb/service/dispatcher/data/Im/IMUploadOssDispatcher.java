/*
 * Uploads the single file at state.data IM_SINGLE_OSS_PATH through OssHandler with key type
 * IM_SINGLE_OSS_KEY_TYPE, stores the first returned key as IM_SINGLE_OSS_KEY, and bubbles from
 * inside the upload callback rather than at the end of fun.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;

import java.util.ArrayList;
import java.util.List;

public class IMUploadOssDispatcher {
    Dispatcher dispatcher;

    State state;

    @InjectDispatcherMethod
    void fun() {
        String path = (String) state.data.get("IM_SINGLE_OSS_PATH");
        String keyType = (String) state.data.get("IM_SINGLE_OSS_KEY_TYPE");
        List<String> list = new ArrayList<>();
        list.add(path);
        OssHandler.uploadOssNoDialogTemp(keyType, list, new OssCallback() {
            @Override
            public void success(String[] key, String[] uploadNames) {
                super.success(key, uploadNames);
                state.data.put("IM_SINGLE_OSS_KEY", key[0]);
                dispatcher.bubble();
            }

            @Override
            public void error() {
                super.error();
                // On error the chain still continues, but IM_SINGLE_OSS_KEY is not written, so
                // later handlers must not assume it is set.
                dispatcher.bubble();
            }
        });
    }
}
