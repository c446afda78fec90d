/*
 * Renders one cell of a chat-record media grid, where each item is either a date-group header or
 * an image or video thumbnail. bindView first records the cell's ImageView in
 * SearchChatRecordImageActivity.animDataMap under its position. It then branches on subDateStr: a
 * non-empty value turns the cell into a header. Otherwise the cell is sized, its checkbox set, its
 * image loaded from remote or local storage, and a duration shown for video items. timeParse
 * formats that duration as mm:ss.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.ui.group.activity.SearchChatRecordImageActivity;
import com.elrivia.ysb.ui.photo.util.CommonUtil;

@InjectLayout(value = R.layout.item_photo_chat_record_picture)
public class SearchChatRecordImageAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.rl_image_button)
    View imageButtonRl;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_picture_thumb)
    ImageView imageView;

    @InjectView(id = R.id.checkbox)
    public CheckBox checkbox;

    @InjectView(id = R.id.rootView)
    View view;

    @InjectView(id = R.id.rootView)
    View rootView;

    @InjectView(id = R.id.tv_sub_title)
    TextView subTitileView;


    @InjectView(id = R.id.videoLL)
    View videoLL;

    @InjectView(id = R.id.timeTv)
    TextView timeTv;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConversationImageVo> adapter){
        // Keyed by adapter position, so a reused cell replaces the entry for its new position.
        // Header cells are stored too.
        SearchChatRecordImageActivity.animDataMap.put(adapter.position,imageView);
        if(TextUtils.isEmpty(adapter.vo().subDateStr)){
            subTitileView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageButtonRl.setVisibility(View.VISIBLE);
            // Width fills the parent and height comes from CommonUtil.getImageItem4Width. The
            // header branch sets its own params, so both branches must set them for reused cells.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getImageItem4Width(ContextHandler.currentActivity())));

            //上传类型
            imageButtonRl.setVisibility(adapter.vo().type ? View.VISIBLE : View.INVISIBLE);
            //选中状态
            checkbox.setChecked(adapter.vo().checked);

            //显示图片
            LogUtil.testInfo("================图片地址=>"+adapter.position+"===>"+adapter.vo().content+"===="+adapter.vo().chatName);
            // A non-empty content is passed to the remote loaders at the 250px style. TEMP and
            // PERM pick the loader, and a missing or unknown ossType falls back to loadTempImg.
            if (!TextUtils.isEmpty(adapter.vo().content)) {//图片流转，根据oss类型区分声明周期
                if (!TextUtils.isEmpty(adapter.vo().ossType)) {
                    switch (adapter.vo().ossType) {
                        case "TEMP":
                            ImageLoader.loadTempImg(adapter.vo().content).size("style/250px_style").into(imageView);
                            break;
                        case "PERM":
                            ImageLoader.loadPermImg(adapter.vo().content).size("style/250px_style").into(imageView);
                            break;
                        default:
                            ImageLoader.loadTempImg(adapter.vo().content).size("style/250px_style").into(imageView);
                            break;
                    }
                } else {
                    ImageLoader.loadTempImg(adapter.vo().content).size("style/250px_style").into(imageView);
                }
            } else {//显示本地图片
                // With no content, chatName is handed to loadLocalImg instead.
                ImageLoader.loadLocalImg(adapter.vo().chatName).into(imageView);
            }

            // The duration overlay shows only for items with a videoObjkey. Hiding it otherwise
            // resets reused cells.
            if(!TextUtils.isEmpty(adapter.vo().videoObjkey)){
                videoLL.setVisibility(View.VISIBLE);
                timeTv.setText(timeParse(adapter.vo().duration));
            }else{
                videoLL.setVisibility(View.GONE);
            }

        }else{
            //日期分组标题
            videoLL.setVisibility(View.GONE);
            subTitileView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            imageButtonRl.setVisibility(View.GONE);

            subTitileView.setText(adapter.vo().subDateStr);

            // Header height is taken from the subtitle's own layout height, replacing the
            // image-cell params.
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,subTitileView.getLayoutParams().height));
        }

    }

    /**
     * Converts milliseconds to mm:ss with seconds rounded to the nearest second. For example,
     * 125600 gives minute 2 and remainder 5600, which rounds to 6, so the result is 02:06. 59700
     * rounds to 60 seconds, which carries into the minute, giving 01:00. Minutes are not capped,
     * so 6000000 prints 100:00.
     */
    public static String timeParse(long duration) {
        String time = "" ;
        long minute =duration/60000 ;
        long seconds = duration%60000 ;
        long second = Math.round((float)seconds/1000) ;
        if( second == 60 ){ minute++ ; second = 0 ; }
        if( minute < 10 ){
            time += "0" ;
        }
        time += minute+":" ;
        if( second < 10 ){
            time += "0" ;
        }
        time += second ;
        return time ;
    }

}
