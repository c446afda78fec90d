/*
 * Shows a gallery grid. The constructor hook styles the system bars, has GalleryViewOper set up
 * the title and RecyclerView, and registers galleryLoader with the loader manager. The mount hook
 * starts loading with the "VIDEO" type. The loader reports changed index ranges back through
 * galleryLoader, which asks the operator to refresh that range of the grid.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.support.v4.content.ContextCompat;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.photo.GalleryViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;
import com.elrivia.ysb.ui.photo.loader.GalleryLoader;
import com.elrivia.ysb.ui.photo.manager.GalleryLorderManager;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

@InjectLayout(R.layout.activity_gallery)
public class GalleryActivity extends BaseActivity {



    @InjectService
    GalleryViewOper galleryViewOper;

    ViewBundle<ImageGrideViewBundle> viewBundle;




    State state;

    private ImagePicker imagePicker;
    GalleryLorderManager lorderManager = new GalleryLorderManager();



    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setNavigationBarColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_191919));
        setStatusBarIconWhite();
        galleryViewOper.initData(imagePicker);
        galleryViewOper.initTitle(viewBundle.getThis().titleBar);
        // The RecyclerView is configured first and only then given its data, both through the same
        // operator.
        galleryViewOper.initRecycleview(viewBundle.getThis().rvGalleryRecycleview);
        galleryViewOper.initRecycleViewData(viewBundle.getThis().rvGalleryRecycleview);

        // Registered in the constructor hook so the listener is in place before mount calls loader
        // and ranges start coming back.
        lorderManager.setOnGalleryLoader(galleryLoader);

    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        lorderManager.loader("VIDEO");
    }




    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Created by a field initializer, so it exists before any lifecycle hook runs. It reads
     * viewBundle only when a range arrives, so the bundle must have been filled by then.
     */
    GalleryLoader galleryLoader = new GalleryLoader() {
        @Override
        public void refreshGalleryData(int start, int end) {
            galleryViewOper.notifyDataSetChanged(viewBundle.getThis().rvGalleryRecycleview,start,end);
        }
    };

}
