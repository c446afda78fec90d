/*
 * Binds AcademicConferenceAlbumContentAdapter to its item layout. fillView looks up four views by
 * id in the inflated item view and assigns them to the adapter's public fields. No view events and
 * no nested view bundles are added.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceAlbumContentAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceAlbumContentAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        // Has to match the @InjectLayout value on AcademicConferenceAlbumContentAdapter.
        return R.layout.item_academic_conference_album_content;
    }

    @Override
    public void fillViewEvent(AcademicConferenceAlbumContentAdapter academicConferenceAlbumContentAdapter, View contentView) {
    }

    @Override
    public void fillView(Object context, Object target, View contentView) {
        // The target is cast unchecked, so any object other than this adapter type throws
        // ClassCastException.
        AcademicConferenceAlbumContentAdapter academicConferenceAlbumContentAdapter = (AcademicConferenceAlbumContentAdapter)target;
        /**
         * InjectView
         */
        academicConferenceAlbumContentAdapter.iv_photo = contentView.findViewById(R.id.iv_photo);
        // Each lookup depends on its id existing in item_academic_conference_album_content; if it
        // does not, the field stays null and bindView would fail on it.
        academicConferenceAlbumContentAdapter.iv_photo_shade = contentView.findViewById(R.id.iv_photo_shade);
        academicConferenceAlbumContentAdapter.iv_checked = contentView.findViewById(R.id.iv_checked);
        academicConferenceAlbumContentAdapter.rl_root = contentView.findViewById(R.id.rl_root);
    }

    @Override
    public List fillViewBundle(AcademicConferenceAlbumContentAdapter academicConferenceAlbumContentAdapter) {
        // Returns an empty list because the item declares no ViewBundle fields.
        List __viewBundleList = new ArrayList<>();
        return __viewBundleList;
    }


}
