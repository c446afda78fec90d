/*
 * Binds AcademicConferenceAlbumListAdapter to its item layout. fillView looks up five views by id
 * in the inflated item view, including the row divider, and assigns them to the adapter's public
 * fields. No view events and no nested view bundles are added.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceAlbumListAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceAlbumListAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        // Has to match the @InjectLayout value on AcademicConferenceAlbumListAdapter.
        return R.layout.item_academic_conference_album_list;
    }

    @Override
    public void fillViewEvent(AcademicConferenceAlbumListAdapter academicConferenceAlbumListAdapter, View contentView) {
    }

    @Override
    public void fillView(Object context, Object target, View contentView) {
        // The target is cast unchecked, so any object other than this adapter type throws
        // ClassCastException.
        AcademicConferenceAlbumListAdapter academicConferenceAlbumListAdapter = (AcademicConferenceAlbumListAdapter)target;
        /**
         * InjectView
         */
        academicConferenceAlbumListAdapter.tv_title = contentView.findViewById(R.id.tv_title);
        academicConferenceAlbumListAdapter.tv_count = contentView.findViewById(R.id.tv_count);
        academicConferenceAlbumListAdapter.iv_album_cover = contentView.findViewById(R.id.iv_album_cover);
        // view_divider has to exist in the list item layout, because bindView sets its visibility
        // on every bind.
        academicConferenceAlbumListAdapter.view_divider = contentView.findViewById(R.id.view_divider);
        academicConferenceAlbumListAdapter.rl_root = contentView.findViewById(R.id.rl_root);
    }

    @Override
    public List fillViewBundle(AcademicConferenceAlbumListAdapter academicConferenceAlbumListAdapter) {
        // Returns an empty list because the list item declares no ViewBundle fields.
        List __viewBundleList = new ArrayList<>();
        return __viewBundleList;
    }


}
