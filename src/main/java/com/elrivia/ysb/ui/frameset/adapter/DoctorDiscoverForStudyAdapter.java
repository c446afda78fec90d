/*
 * Fills one entry of a doctor study feed from a StudyContentListVo. It decodes the entry's JSON
 * content, then shows the author, text, a three-column image grid, location, tag, an optional
 * video cover or file card, and the like row. Each optional part is shown or hidden on every bind,
 * so a recycled row does not keep the previous entry's views. Tapping a grid image goes through
 * DoctorDiscoverForStudyImgAdapter's listener. That listener writes the image keys, their views
 * and the tapped position into FramesetActivity's shared state, then opens PreviewImageActivity
 * with that state.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.ui.frameset.bean.CustomJsonStr;
import com.elrivia.ysb.ui.frameset.bean.querystudy.StudyContentListVo;
import com.elrivia.ysb.ui.frameset.widget.FlowLayout;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.CircleImageView;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(value = R.layout.item_layout_doctordiscoverforstudy)
public class DoctorDiscoverForStudyAdapter {

    private int playerPosition = 0; //正在播放的位置

    public int getPlayerPosition() {
        return playerPosition;
    }

    State state;

    @InjectView(id = R.id.itemHeadImg)
    public CircleImageView itemHeadImg;
    @InjectView(id = R.id.itemPersonName)
    public TextView itemPersonName;
    @InjectView(id = R.id.itemProject)
    public TextView itemProject;
    @InjectView(id = R.id.itemDetailTv)
    public TextView itemDetailTv;
    @InjectView(id = R.id.imgRecyclerView)
    public RecyclerView imgRecyclerView;
    @InjectView(id = R.id.itemOneImg)
    public ImageView itemOneImg;
    @InjectView(id = R.id.itemVideoView)
    public ImageView itemVideoView;
    @InjectAdapterClick
    @InjectView(id = R.id.itemVideoCard)
    public CardView itemVideoCard;
    @InjectAdapterClick
    @InjectView(id = R.id.itemFileLayout)
    public ConstraintLayout itemFileLayout;
    @InjectView(id = R.id.itemFileTypeIco)
    public ImageView itemFileTypeIco;
    @InjectView(id = R.id.itemFileDelIco)
    public ImageView itemFileDelIco;
    @InjectView(id = R.id.itemFileName)
    public TextView itemFileName;
    @InjectView(id = R.id.zanPerson)
    public FlowLayout zanPerson;
    @InjectView(id = R.id.videoTime)
    public TextView videoTime;
    @InjectView(id = R.id.locationTv)
    public TextView locationTv;
    @InjectView(id = R.id.itemTagTv)
    public TextView itemTagTv;
    @InjectView(id = R.id.rl_video)
    public RelativeLayout itemVideoRoot;
    @InjectView(id = R.id.iv_likeFlag)
    @InjectAdapterClick
    public ImageView ivLikeFlag;
    @InjectView(id = R.id.fileSize)
    public TextView fileSize;
    @InjectView(id = R.id.file_download_count)
    public TextView fileDownloadCount;

    @InjectView(id = R.id.zanSize)
    public TextView dateDesc;

    @InjectView(id = R.id.lt_location1)
    public LinearLayout lt_location1;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<StudyContentListVo> adapter) {
        final StudyContentListVo studyContentListVo = adapter.vo();
        // The content JSON is decoded again on every bind. Every later section reads
        // content.getCustom(), so JSON without that object leaves it null and throws
        // NullPointerException there.
        final CustomJsonStr content = new Gson().fromJson(studyContentListVo.getContentJson(), CustomJsonStr.class);
        // Only the exact string "Y" shows the checked icon; a null flag throws
        // NullPointerException.
        if(studyContentListVo.getLikeFlag().equals("Y")){
            ivLikeFlag.setImageResource(R.drawable.doctor_img_like_icon_check);
        }else{
            ivLikeFlag.setImageResource(R.drawable.doctor_img_like_icon_unchecked);
        }
        ImageLoader.loadHeaderNotSize(studyContentListVo.getServIcon())
                .into(itemHeadImg);
        itemPersonName.setText(studyContentListVo.getServName());
        itemProject.setText(studyContentListVo.getChannelName());
        // The text is cleared as well as hidden, so a recycled row holds no stale text.
        if (TextUtils.isEmpty(content.getCustom().getText())) {
            itemDetailTv.setVisibility(View.GONE);
            itemDetailTv.setText("");
        } else {
            itemDetailTv.setVisibility(View.VISIBLE);
            itemDetailTv.setText(content.getCustom().getText());
        }

        imgRecyclerView.setVisibility(View.VISIBLE);

        // A new three-column GridLayoutManager and a new image adapter are made on each bind, so
        // the grid shows this entry's image keys. A null key list gives an empty grid through the
        // image adapter's constructor.
        imgRecyclerView. setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity(),3));
        DoctorDiscoverForStudyImgAdapter adapter1  = new DoctorDiscoverForStudyImgAdapter(ContextHandler.currentActivity(),content.getCustom().getImageObjKeyArr());
        imgRecyclerView.setAdapter(adapter1);
        // The listener has to be set here, before any tap, since the image adapter calls it
        // without a null check.
        adapter1.setOnItemClickListener(new DoctorDiscoverForStudyImgAdapter.ItemClickListener() {
            @Override
            public void itemClick(List<String> dataList, int position, RelativeLayout rootView, List<View> viewList) {
                // Wraps each image key in an ImageContentVo in order; for example, keys a, b, c
                // become entries at index 0, 1 and 2.
                List<ImageContentVo> imageList = new ArrayList<>();
                for(int i=0;i<dataList.size();i++){
                    ImageContentVo imageContentVo =  new ImageContentVo();
                    imageContentVo.setImageObjKey(dataList.get(i));
                    imageList.add(imageContentVo);
                }
                FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("imageList", imageList);
                // Keys keep the view list's indexes and null views are skipped, so views [v0,
                // null, v2] give keys 0 and 2 only.
                Map<Integer, Object> animContentList = new HashMap<>();
                for (int i = 0; i < viewList.size(); i++) {
                    if ((viewList.get(i)) != null) {
                        animContentList.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewList.get(i)));
                    }
                }
                FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("IMAGE_ANIM_DATA",animContentList);
                FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("position",position);
                // All three state entries are written before goForward, because that call hands
                // this same state object to PreviewImageActivity.
                ContextHandler.goForward(PreviewImageActivity.class, FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)));
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            }
        });

        if(TextUtils.isEmpty(studyContentListVo.getLocation())){
            lt_location1.setVisibility(View.GONE);
        }else{
            lt_location1.setVisibility(View.VISIBLE);
            locationTv.setText(studyContentListVo.getLocation());
        }
        if (TextUtils.isEmpty(studyContentListVo.getLabel())) {
            itemTagTv.setVisibility(View.GONE);
        } else {
            itemTagTv.setVisibility(View.VISIBLE);
            // For example, label "heart" is shown as "#heart#".
            itemTagTv.setText("#" + studyContentListVo.getLabel() + "#");
        }

        // Video and file cards are checked separately, so a fileType other than VIDEO or FILE
        // hides both.
        if ("VIDEO".equals(content.getCustom().getFileType())) {
            itemVideoCard.setVisibility(View.VISIBLE);
            // Width and height are parsed as floats and then truncated, so "720.5" becomes 720; a
            // non-numeric string throws NumberFormatException. The duration below is likewise
            // parsed as a double before timeParse formats it.
            ImageUtils.setImageShowForWeChat(itemVideoView,(int)Float.parseFloat(content.getCustom().getWidth()),(int)Float.parseFloat(content.getCustom().getHeight()),content.getCustom().getCoverObjkey(),false);
            ImageUtils.setImageShowForWeChat(itemVideoRoot,(int)Float.parseFloat(content.getCustom().getWidth()),(int)Float.parseFloat(content.getCustom().getHeight()));
            videoTime.setText(MessageVideoViewHolder.timeParse(Double.parseDouble(content.getCustom().getDuration())));
            videoTime.setVisibility(View.VISIBLE);

        } else {
            itemVideoCard.setVisibility(View.GONE);
        }
        if ("FILE".equals(content.getCustom().getFileType())) {
            // The icon is chosen by the extension after the last dot of the object key.
            itemFileLayout.setVisibility(View.VISIBLE);
            String objKey = content.getCustom().getFileObjkey();
            // lastIndexOf gives -1 when the key has no dot, so substring(0) passes the whole key;
            // "docs/plan.pdf" passes "pdf".
            Integer lastIndex = objKey.lastIndexOf(".");
            itemFileDelIco.setImageResource(FileSizeUtil.getFileRightAngleIcon(objKey.substring(lastIndex + 1)));
            // The size is parsed as a double and truncated by longValue, so "2048.9" gives 2048
            // for getSize.
            Double doubleValue = Double.parseDouble(content.getCustom().getFileSize());
            fileSize.setText(FileSizeUtil.getSize(doubleValue.longValue()));
            // An empty download count hides the counter; otherwise the count is shown after a
            // fixed prefix.
            if(TextUtils.isEmpty(studyContentListVo.getDownloadCount())){
                fileDownloadCount.setVisibility(View.GONE);
            }else{
                fileDownloadCount.setVisibility(View.VISIBLE);
                fileDownloadCount.setText("下载"+studyContentListVo.getDownloadCount());
            }
            itemFileName.setText(content.getCustom().getFileName());

        } else {
            itemFileLayout.setVisibility(View.GONE);
        }

        // A null or empty like list hides the avatars and shows only the date text. Otherwise the
        // like count is appended, so date "Today" with count 3 gives "Today·3点赞".
        if(studyContentListVo.getLikeInfoList()!=null&&studyContentListVo.getLikeInfoList().size()>0){
            zanPerson.setVisibility(View.VISIBLE);
            zanPerson.setUrls(studyContentListVo.getLikeInfoList());
            dateDesc.setText(studyContentListVo.getDateDesc()+"·"+studyContentListVo.getLikeCount()+"点赞");
        }else{
            zanPerson.setVisibility(View.GONE);
            dateDesc.setText(studyContentListVo.getDateDesc());
        }
    }

}
