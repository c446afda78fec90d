/*
 * Describes one image row of a list. The annotations name the item layout and the clickable image
 * view, and bindView loads the current ImageItemVo into that view. A non-empty local path wins
 * over the remote object key.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;

@InjectLayout(R.layout.item_live_intrduce)
public class LiveIntrduceAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.iv_live_introduce)
    public ImageView iv_live_introduce;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ImageItemVo> adapter){

        LogUtil.testDebug("直播简介 remote=="+adapter.vo().imageObjectKey);
        LogUtil.testDebug("直播简介 local=="+adapter.vo().path);
        // TextUtils.isEmpty counts both null and zero-length as empty. An item with no local path
        // loads by imageObjectKey; one with a path loads the local file and ignores the key.
        if (TextUtils.isEmpty(adapter.vo().path)) {
            ImageLoader.loadObjectKeyImg(adapter.vo().imageObjectKey).into(iv_live_introduce);
        } else {
            ImageLoader.loadLocalImg(adapter.vo().path).into(iv_live_introduce);
        }
        }

    }
