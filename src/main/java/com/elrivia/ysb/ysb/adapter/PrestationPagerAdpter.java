/*
 * Pages through prescription images, one zoomable PhotoView per URL in imgs. Each page is inflated
 * when requested, added to the container and returned as its own key. isViewFromObject matches
 * that key by identity, and destroyItem removes the same view.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PrestationPagerAdpter extends PagerAdapter {

    Context context;
    List<String> imgs;


    public PrestationPagerAdpter(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LogUtil.testDebug("加载处方图片：" + imgs.get(position));
        // With a null root, layout params from the item's root element are not applied, and
        // addView gives the page the container's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_prestation_preview, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.originalIv);
        // An empty listener; it only makes the image view clickable.
        imageView.setOnClickListener(v -> {

        });
        ImageLoader.loadPermImg(imgs.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is reached only when imgs has an entry
        // at position.
        return imgs == null ? 0 : imgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
