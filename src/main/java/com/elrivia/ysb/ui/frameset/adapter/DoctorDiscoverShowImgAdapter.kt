/*
 * Pages through a list of image URLs, giving each entry its own zoomable PhotoView that is added
 * to the container when the page is built. A tap on a photo reports that page's position to an
 * optional listener set through setOnItemClickListener.
 */
package com.elrivia.ysb.ui.frameset.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.elrivia.framework.util.imageloader.ImageLoader

import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class DoctorDiscoverShowImgAdapter(var context: Context, var list: List<String>) : PagerAdapter() {
    private var listener: DoctorDiscoverShowImgAdapterListener? = null


    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The identity check works because instantiateItem returns the PhotoView itself as the
        // page key.
        return view === `object`
    }

    override fun instantiateItem(container: View, position: Int): Any {
        val view = PhotoView(context)
        view.setFocusable(false)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoader.loadPermImg(list.get(position)).into(view)
        (container as ViewGroup).addView(view)
        // The listener is read when the tap happens, so one set after the page was built is still
        // called, while position stays fixed from page creation.
        view.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
            override fun onPhotoTap(view: View, x: Float, y: Float) {
                if (listener != null) {
                    listener!!.itemClickListener(position)
                }
            }
        })
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    interface DoctorDiscoverShowImgAdapterListener {
        fun itemClickListener(pos: Int)
    }

    fun setOnItemClickListener(listener: DoctorDiscoverShowImgAdapterListener) {
        this.listener = listener
    }

}
