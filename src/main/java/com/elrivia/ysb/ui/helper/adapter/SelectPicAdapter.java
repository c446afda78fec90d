/*
 * Pager adapter that shows one image per URL in the list it is given. The constructor inflates one
 * page view per URL up front, using the current activity. instantiateItem loads the image into
 * that page's ImageView and attaches the page. Each position therefore reuses the same view
 * instance whenever it is shown again.
 */
package com.elrivia.ysb.ui.helper.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

import java.util.ArrayList;

public class SelectPicAdapter extends PagerAdapter {
    private ArrayList<String> mImage;
    private final ArrayList<View> views;

    public SelectPicAdapter(ArrayList<String> image) {
        this.mImage = image;
        views = new ArrayList<View>();
        // The view list is sized from the list as it is at construction, while getCount reads the
        // live list size, so the two must stay equal.
        for (int i = 0; i < image.size(); i++) {
            views.add(LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.select_pic_for_helper, null));
        }
    }

    @Override
    public int getCount() {
        return mImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key is its own view, because instantiateItem returns the view as the object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView ivHelperPic = (ImageView) views.get(position).findViewById(R.id.iv_helper_pic);
        // The image is requested again every time the page is instantiated, not only on first
        // display.
        ImageLoader.loadPermImg(mImage.get(position))
                .into(ivHelperPic);
        container.addView(views.get(position));
        return (views.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the page; the view stays in views and is reused when the page comes
        // back.
        container.removeView((View) object);
    }
}
