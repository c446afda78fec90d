/*
 * Binds one cell of the chat-record clearing grid from a ClearFileItemVo. bindView gets the
 * current item from the framework's RecyclerViewAdapter and shows a date header row when
 * subDateStr is non-empty, otherwise a content row. Content rows use the item's type prefix to
 * show one of three things: a video thumbnail with its duration, a file name and size with an
 * extension-coloured placeholder, or a local image. getFileRightAngleIcon supplies the placeholder
 * colour and timeParse the minutes:seconds text.
 */
package com.elrivia.ysb.ui.clear.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ClearFileItemVo;
import com.elrivia.ysb.ui.photo.util.CommonUtil;

/**
 * 功能描述：清理所有聊天图片记录
 */
@InjectLayout(value = R.layout.item_clear_record)
public class ClearChatRecordImageAdapter {
    @InjectView(id = R.id.imageView)
    @InjectAdapterClick
    ImageView imageView;
    @InjectView(id = R.id.rl_image_button)
    @InjectAdapterClick
    View imageButtonRl;
    @InjectView(id = R.id.checkbox)
    public CheckBox checkbox;
    @InjectView(id = R.id.rootView)
    View view;
    @InjectView(id = R.id.tv_sub_title)
    TextView subTitileView;
    @InjectView(id = R.id.rootView)
    View rootView;
    @InjectView(id = R.id.videoLL)
    View videoLL;
    @InjectView(id = R.id.timeTv)
    TextView timeTv;
    @InjectView(id = R.id.fileNameTv)
    TextView fileNameTv;
    @InjectView(id = R.id.fileSizeTv)
    TextView fileSizeTv;
    State state;


    /**
     * Both branches set the visibility of all six views they toggle, so a reused item view keeps
     * nothing from the item bound before.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ClearFileItemVo> rvAdapter) {
        ClearFileItemVo clearFileItemVo = rvAdapter.vo();
        // The checkbox state is restored from the item's checked flag on every bind, header rows
        // included.
        checkbox.setChecked(rvAdapter.vo().checked);
        //判断是否为标题
        if (TextUtils.isEmpty(rvAdapter.vo().subDateStr)) {
            subTitileView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageButtonRl.setVisibility(View.VISIBLE);
            // Content cells get a full-width row whose height is the value
            // CommonUtil.getImageItem4Width returns for the current activity.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, CommonUtil.getImageItem4Width(ContextHandler.currentActivity())));
            videoLL.setVisibility(View.GONE);
            fileSizeTv.setVisibility(View.GONE);
            fileNameTv.setVisibility(View.GONE);
            // Only the prefixes v-, a-, f-, o- and t- load anything. Any other type leaves
            // imageView showing whatever it last displayed, and a null type makes the string
            // switch throw NullPointerException.
            switch (clearFileItemVo.type){
                case "v-":
                    videoLL.setVisibility(View.VISIBLE);
                    LogUtil.testInfo("====>>>视频时长为:"+clearFileItemVo.duration);
                    // duration is in milliseconds, since timeParse divides by 60000 and 1000.
                    timeTv.setText(timeParse(rvAdapter.vo().duration));
                    getFirstFrame(clearFileItemVo.path);
                    break;
                case "a-":
                case "f-":
                    fileNameTv.setVisibility(View.VISIBLE);
                    fileSizeTv.setVisibility(View.VISIBLE);
                    fileSizeTv.setText(FileSizeUtil.getSize(clearFileItemVo.size));
                    fileNameTv.setText(clearFileItemVo.name);
                    LogUtil.testInfo("====>>>文件名称为:"+clearFileItemVo.name);
                    // Clearing Glide's request on imageView first cancels any pending load for
                    // this view, so an earlier image or video frame cannot land on top of the file
                    // placeholder set next.
                    Glide.with(ContextHandler.currentActivity()).clear(imageView);
                    imageView.setImageResource(getFileRightAngleIcon(clearFileItemVo.name));
                    break;
                case "o-":
                case "t-":
                    ImageLoader.loadLocalImg(clearFileItemVo.path).into(imageView);
                    break;
            }
        } else {
            videoLL.setVisibility(View.GONE);
            subTitileView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            imageButtonRl.setVisibility(View.GONE);
            fileNameTv.setVisibility(View.GONE);
            fileSizeTv.setVisibility(View.GONE);
            subTitileView.setText(rvAdapter.vo().subDateStr);
            // Header rows size the root to the subtitle's layout height, replacing the AbsListView
            // params that a content bind may have set on this same view.
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, subTitileView.getLayoutParams().height));
        }

    }
    /**
     * Glide loads the video path straight into imageView, so a frame of the video serves as the
     * thumbnail.
     */
    private void getFirstFrame(String  filePath) {
        Glide.with(ContextHandler.currentActivity())
                .load(filePath)
                .into(imageView);
    }

    /**
     * 根据文件扩展名获取对应的颜色资源
     *
     * @param fileName 文件名
     * @return 颜色资源id
     */
    public int getFileRightAngleIcon(String fileName) {
        // type maps each known extension to an index that the second switch groups into colours.
        // It stays -1 for unknown extensions, which fall through to grey.
        int type = -1;
        // With no dot, lastIndexOf is -1, so the second test only checks that the name is
        // non-empty; for example "notes" returns grey here. An empty name passes on, and
        // substring(0) gives "", which is also grey. A null name throws NullPointerException.
        if (!fileName.contains(".") && fileName.lastIndexOf(".") + 1 < fileName.length()) {
            return R.color.color_878787;
        }
        // Lower-casing makes "Report.PDF" match "pdf" and return color_f04d33. Only the text after
        // the last dot counts, so "a.tar.doc" is treated as doc.
        String extensionName = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        switch (extensionName) {
            case "docx":
                type = 0;
                break;
            case "doc":
                type = 1;
                break;
            case "pdf":
                type = 2;
                break;
            case "txt":
                type = 3;
                break;
            case "ppt":
                type = 4;
                break;
            case "pptx":
                type = 5;
                break;
            case "xlsx":
                type = 6;
                break;
            case "xls":
                type = 7;
                break;
            case "aac":
                type = 8;
                break;
            case "m4a":
                type = 9;
                break;
            case "mp3":
                type = 10;
                break;
            case "wav":
                type = 11;
                break;
        }
        // The Word pair, the PowerPoint pair and the Excel pair each share one colour, and all
        // four audio extensions share one.
        switch (type) {
            case 0:
            case 1:
                return R.color.color_3980c0;
            case 2:
                return R.color.color_f04d33;
            case 3:
                return R.color.color_09bb07;
            case 4:
            case 5:
                return R.color.color_fe7439;
            case 6:
            case 7:
                return R.color.color_278353;
            case 8:
            case 9:
            case 10:
            case 11:
                return R.color.color_6467f0;
            default:
                return R.color.color_878787;
        }
    }
    /**
     * Formats a millisecond duration as minutes:seconds, each padded to at least two digits. For
     * example, 125000 gives minute 2, remainder 5000 and second 5, so "02:05". Minutes are not
     * capped, so 6000000 gives "100:00".
     */
    public static String timeParse(long duration) {
        String time = "" ;
        long minute = duration / 60000 ;
        long seconds = duration % 60000 ;
        // Flooring drops leftover milliseconds, so 59999 shows as "00:59".
        long second = (long) Math.floor(seconds / 1000.0) ;
        if( minute < 10 ){
            time += "0" ;
        }
        time += minute+":" ;
        if( second < 10 ){
            time += "0" ;
        }
        time +=second ;
        return time ;
    }
}
