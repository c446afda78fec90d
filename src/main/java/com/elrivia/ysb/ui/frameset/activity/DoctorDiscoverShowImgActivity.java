/*
 * Shows a swipeable set of images from the URLs passed in the starting intent, opening at the
 * clicked position, and closes when any image is tapped. The framework's render hook calls
 * viewCreate, which reads the extras first. When the extras are missing or the URL list is empty,
 * the activity finishes and no adapter is built. Otherwise an adapter over the URLs feeds the
 * ViewPager, an indicator is attached to it, and the pager moves to the requested index.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.os.Bundle;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorDiscoverShowImgAdapter;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverShowImgViewBundle;

import java.util.ArrayList;

/**
 * 浏览发现模块图片Activity
 **/
@InjectLayout(R.layout.activity_doctordiscoverforstudyimg)
public class DoctorDiscoverShowImgActivity extends BaseActivity implements
DoctorDiscoverShowImgAdapter.DoctorDiscoverShowImgAdapterListener {

    /**
     * Set by the paired component's fillViewBundle; it gives access to mViewPager and
     * mIndicatorShowView.
     */
    ViewBundle<DoctorDiscoverShowImgViewBundle> viewBundle;
    private ArrayList<String> urls;
    private int poIndex;
    private DoctorDiscoverShowImgAdapter adapter;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void viewCreate(){
        if(!getExtras()){
            return;
        }
        adapter=new DoctorDiscoverShowImgAdapter(getApplicationContext(),urls);
        adapter.setOnItemClickListener(this);
        viewBundle.getThis().mViewPager.setAdapter(adapter);
        viewBundle.getThis().mIndicatorShowView.attachToViewpager(viewBundle.getThis().mViewPager);
        viewBundle.getThis().mViewPager.setCurrentItem(poIndex,true);
    }

    /**
     * Returns false after calling finish() when there are no extras or the "urls" list is null or
     * empty, so the caller must stop. Otherwise it fills urls and poIndex.
     */
    private boolean getExtras(){
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return false;
        }
        urls=extras.getStringArrayList("urls");
        if(urls==null||urls.size()==0){
            finish();
            return false;
        }
        // Falls back to the first image when clickPosition is absent.
        poIndex=extras.getInt("clickPosition",0);
        return true;
    }

    /**
     * A tap on any image closes the viewer through the back behaviour, whatever the position.
     */
    @Override
    public void itemClickListener(int position) {
        onBackPressed();
    }
}
