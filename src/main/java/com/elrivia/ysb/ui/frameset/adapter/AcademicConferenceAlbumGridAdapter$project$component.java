/*
 * Binds AcademicConferenceAlbumGridAdapter to its item layout. fillView looks up five views by id
 * in the inflated item view and assigns them to the adapter's public fields. No view events and no
 * nested view bundles are added.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceAlbumGridAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceAlbumGridAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        // Has to match the @InjectLayout value on AcademicConferenceAlbumGridAdapter.
        return R.layout.item_academic_conference_album_grid;
    }

    @Override
    public void fillViewEvent(AcademicConferenceAlbumGridAdapter academicConferenceAlbumGridAdapter, View contentView) {
    }

    @Override
    public void fillView(Object context, Object target, View contentView) {
        // The target is cast unchecked, so any object other than this adapter type throws
        // ClassCastException.
        AcademicConferenceAlbumGridAdapter academicConferenceAlbumGridAdapter = (AcademicConferenceAlbumGridAdapter)target;
        /**
         * InjectView
         */
        academicConferenceAlbumGridAdapter.tv_title = contentView.findViewById(R.id.tv_title);
        academicConferenceAlbumGridAdapter.tv_count = contentView.findViewById(R.id.tv_count);
        academicConferenceAlbumGridAdapter.iv_album_cover = contentView.findViewById(R.id.iv_album_cover);
        academicConferenceAlbumGridAdapter.rl_root = contentView.findViewById(R.id.rl_root);
        // rl_image_root is the adapter's only click-annotated view, so its id has to exist in the
        // grid item layout.
        academicConferenceAlbumGridAdapter.rl_image_root = contentView.findViewById(R.id.rl_image_root);
    }

    @Override
    public List fillViewBundle(AcademicConferenceAlbumGridAdapter academicConferenceAlbumGridAdapter) {
        // Returns an empty list because the grid item declares no ViewBundle fields.
        List __viewBundleList = new ArrayList<>();
        return __viewBundleList;
    }


}
