/*
 * Binds an image slider that seems endless: the pager reports Integer.MAX_VALUE pages, maps each
 * position onto the image list by modulo and starts at images.size() * 100. A self-rescheduling
 * runnable moves one page every speed milliseconds until the first user drag. The attach listener
 * cancels it on detach and posts it again on reattach. Lists of more than six images show an
 * "n/total" text, and shorter lists show one dot per image.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.view.OnRecycleViewItemClickListener;
import com.elrivia.ysb.view.subsampleimage.ImageSource;
import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TypeImageSilderItemViewHolder extends RecyclerView.ViewHolder {
    private ViewPager viewPager;
    private View contentView;
    private OnRecycleViewItemClickListener clickListener;
    private RelativeLayout.LayoutParams params1;
    private Handler handler = new Handler();
    /**
     * autoScroll turns false on the first user drag. Auto-scroll then stops and never restarts for
     * this holder.
     */
    private boolean autoScroll = true;
    private AdDetailVo vo;
    private TextView showTipTv;
    private LinearLayout indicatorLL;
    /**
     * Created on the first bind and reused by later binds and by the attach listener; it reads
     * speed and images from the current vo, so a rebind changes its pace without a new runnable.
     */
    private Runnable runable;
    /**
     * Six dots in fixed order; updateIndicator indexes into this list, so dots serve at most six
     * images.
     */
    private List<ImageView> indicators = new ArrayList<>();
    private ImageView indicator0;
    private ImageView indicator1;
    private ImageView indicator2;
    private ImageView indicator3;
    private ImageView indicator4;
    private ImageView indicator5;
    private DisplayMetrics displaymetrics = new DisplayMetrics();

    TypeImageSilderItemViewHolder(View itemView, OnRecycleViewItemClickListener clickListener) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.viewPager);
        contentView = itemView.findViewById(R.id.normalContentView);
        showTipTv = itemView.findViewById(R.id.showTipTv);
        indicatorLL = itemView.findViewById(R.id.indicatorLL);
        indicator0 = itemView.findViewById(R.id.indicator0);
        indicator1 = itemView.findViewById(R.id.indicator1);
        indicator2 = itemView.findViewById(R.id.indicator2);
        indicator3 = itemView.findViewById(R.id.indicator3);
        indicator4 = itemView.findViewById(R.id.indicator4);
        indicator5 = itemView.findViewById(R.id.indicator5);
        indicators.add(indicator0);
        indicators.add(indicator1);
        indicators.add(indicator2);
        indicators.add(indicator3);
        indicators.add(indicator4);
        indicators.add(indicator5);
        this.clickListener = clickListener;
        // Screen metrics are read once, from the activity current at construction.
        ContextHandler.currentActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before posting keeps two copies of the runnable from being queued; a
                // holder whose user has dragged stays still after reattach.
                if (runable != null && autoScroll) {
                    handler.removeCallbacks(runable);
                    handler.postDelayed(runable, vo.speed);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (runable != null) {
                    handler.removeCallbacks(runable);
                }
            }
        });
    }

    public void bindViewHolder(AdDetailVo adDetailVo) {
        vo = adDetailVo;
        params1 = new RelativeLayout.LayoutParams(
                displaymetrics.widthPixels,
                displaymetrics.widthPixels * Integer.parseInt(adDetailVo.height) / Integer.parseInt(adDetailVo.width));
        viewPager.setLayoutParams(params1);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Integer.MAX_VALUE;//设置成最大，使用户看不到边界

            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object mObject) {
                container.removeView((View) mObject);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {//这个方法用来实例化页卡
                // Java's % can yield a negative result, so it is shifted into range, e.g. with 3
                // images, -2 % 3 = -2 becomes 1.
                int k = i % vo.images.size();
                k = k < 0 ? k + vo.images.size() : k;
                final int j = k;
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_silder_image, null);
                SubsamplingScaleImageView imageView = view.findViewById(R.id.imageView);
                // The listener makes touchView clickable so taps land on it, but it does nothing
                // with them.
                view.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // The scale image view is disabled, and its image is set from the file path the
                // loader returns.
                imageView.setEnabled(false);
                ImageLoader.loadPermImg(vo.images.get(j))
                        .size("style/1000w_style")
                        .getFile(file -> {
                            imageView.setImage(ImageSource.uri(file.getPath()));
                        });
                container.addView(view);
                return view;
            }
        });
        // Starting far from position 0 leaves room to swipe backward; e.g. 4 images start at 400,
        // which maps to image 0.
        viewPager.setCurrentItem(vo.images.size() * 100);
        // Created only once, so rebinding does not start a second scroll loop; the first post
        // happens only while autoScroll is true.
        if (runable == null) {
            runable = () -> {
                // Each tick moves one page forward and reschedules itself after speed milliseconds
                // while autoScroll is true.
                int position = viewPager.getCurrentItem() + 1;
                if (showTipTv != null) {
                    if (autoScroll) {
                        showTipTv.setText((position % vo.images.size()) + "/" + vo.images.size());
                        viewPager.setCurrentItem(position, true);
                        handler.postDelayed(runable, vo.speed);
                    }
                } else {
                    handler.removeCallbacks(runable);
                    handler = null;
                }
            };
            if (autoScroll) {
                handler.postDelayed(runable, vo.speed);
            }
        }
        // More than six images would exceed the six dots, so the numeric tip replaces them.
        if (adDetailVo.images.size() > 6) {
            showTipTv.setVisibility(View.VISIBLE);
            indicatorLL.setVisibility(View.GONE);

        } else {
            indicatorLL.setVisibility(View.VISIBLE);
            showTipTv.setVisibility(View.GONE);
        }
        // Marks image 0, which matches the start position set above, since images.size() * 100
        // always maps to image 0.
        updateIndicator(0);
        try {
            // Reflection sets ViewPager's private mTouchSlop, the distance a finger must move
            // before a drag starts, to 20 pixels; any failure is printed and ignored.
            Field field = ViewPager.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.setInt(viewPager, 20);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // Clearing first keeps page listeners from piling up on each rebind.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any user drag ends auto-scroll.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    autoScroll = false;
                }

            }
        });

    }

    /**
     * Above six images it shows a 1-based "n/total", e.g. position 401 with 8 images gives 401 % 8
     * + 1 = 2, "2/8"; otherwise it shows one dot per image, hides the rest and selects the dot at
     * position modulo image count. An empty list makes the modulo throw ArithmeticException.
     */
    private void updateIndicator(int position) {
        if (vo.images.size() > 6) {
            showTipTv.setText((position % vo.images.size() + 1) + "/" + vo.images.size());
        } else {
            for (int i = 0; i < indicators.size(); i++) {
                indicators.get(i).setVisibility(i < vo.images.size() ? View.VISIBLE : View.GONE);
                indicators.get(i).setSelected(false);
            }
            indicators.get(position % vo.images.size()).setSelected(true);
        }
    }


}
