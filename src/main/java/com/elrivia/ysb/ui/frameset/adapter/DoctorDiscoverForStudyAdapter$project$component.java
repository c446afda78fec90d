/*
 * Looks up each view of the doctor study feed row by id and stores it in the matching public field
 * of a DoctorDiscoverForStudyAdapter, once getLayoutResId has named the layout to inflate. The
 * adapter's bind method then fills those fields.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.widget.FlowLayout;
import com.elrivia.ysb.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorDiscoverForStudyAdapter$project$component implements InjectLayoutConstraint<DoctorDiscoverForStudyAdapter, View>, InjectViewConstraint<View> {

    public DoctorDiscoverForStudyAdapter$project$component() {

    }

    @Override
    public void fillView(Object root, Object targetObject, View viewGroup) {
        // The target is cast without a check, so any other type throws ClassCastException. Each
        // view cast likewise throws if the layout holds another widget type under that id, and an
        // id missing from the layout leaves the field null for bind to fail on.
        DoctorDiscoverForStudyAdapter target = (DoctorDiscoverForStudyAdapter) targetObject;
        target.itemHeadImg = (CircleImageView)viewGroup.findViewById(R.id.itemHeadImg);
        target.itemPersonName = (TextView)viewGroup.findViewById(R.id.itemPersonName);
        target.itemProject = (TextView)viewGroup.findViewById(R.id.itemProject);
        target.itemDetailTv = (TextView)viewGroup.findViewById(R.id.itemDetailTv);
        target.imgRecyclerView = (RecyclerView)viewGroup.findViewById(R.id.imgRecyclerView);
        target.itemOneImg = (ImageView)viewGroup.findViewById(R.id.itemOneImg);
        target.itemVideoView = (ImageView)viewGroup.findViewById(R.id.itemVideoView);
        target.itemVideoCard = (CardView)viewGroup.findViewById(R.id.itemVideoCard);
        target.itemFileLayout = (ConstraintLayout)viewGroup.findViewById(R.id.itemFileLayout);
        target.itemFileTypeIco = (ImageView)viewGroup.findViewById(R.id.itemFileTypeIco);
        target.itemFileDelIco = (ImageView)viewGroup.findViewById(R.id.itemFileDelIco);
        target.itemFileName = (TextView)viewGroup.findViewById(R.id.itemFileName);
        target.zanPerson = (FlowLayout)viewGroup.findViewById(R.id.zanPerson);
        target.videoTime = (TextView)viewGroup.findViewById(R.id.videoTime);
        target.locationTv = (TextView)viewGroup.findViewById(R.id.locationTv);
        target.itemTagTv = (TextView)viewGroup.findViewById(R.id.itemTagTv);
        // Several fields are named differently from their ids: itemVideoRoot reads rl_video,
        // ivLikeFlag reads iv_likeFlag, fileDownloadCount reads file_download_count, and dateDesc
        // reads zanSize. Renaming either side must keep this pairing in step with the @InjectView
        // ids on the target class.
        target.itemVideoRoot = (RelativeLayout)viewGroup.findViewById(R.id.rl_video);
        target.ivLikeFlag = (ImageView)viewGroup.findViewById(R.id.iv_likeFlag);
        target.fileSize = (TextView)viewGroup.findViewById(R.id.fileSize);
        target.fileDownloadCount = (TextView)viewGroup.findViewById(R.id.file_download_count);
        target.dateDesc = (TextView)viewGroup.findViewById(R.id.zanSize);
        target.lt_location1 = (LinearLayout)viewGroup.findViewById(R.id.lt_location1);
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout as the target's @InjectLayout, or the ids looked up above may
        // not be found.
        return R.layout.item_layout_doctordiscoverforstudy;
    }

    @Override
    public void fillViewEvent(DoctorDiscoverForStudyAdapter target, View viewGroup) {

    }

    @Override
    public List fillViewBundle(DoctorDiscoverForStudyAdapter target) {
        List viewBundle = new ArrayList();
        return viewBundle;
    }
}
