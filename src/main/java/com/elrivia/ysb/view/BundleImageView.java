/*
 * Loads an image URL through GlideUtil, with the shape chosen from styleable attributes. CIRCLE or
 * ROUND picks the matching loader, and any other value picks the plain one. A suffix attribute is
 * appended to non-empty URLs. The placeholder and error drawables fall back to def_head.
 * Attributes are read once in the constructor, and fillValue can be called repeatedly with new
 * URLs.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.elrivia.framework.core.ui.view.bundle.AbstractBundleImageView;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;

public class BundleImageView extends AbstractBundleImageView {

    private int defImgRes;
    private int errImgRes;
    private String shape;
    private String imageType;


    public BundleImageView(Context context) {
        this(context, null);
    }

    public BundleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BundleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BundleImageView);
        // The indices follow the attribute order in the BundleImageView styleable: 4 is the shape,
        // 2 the URL suffix, 0 the placeholder and 1 the error image.
        shape = typedArray.getString(4);
        imageType = typedArray.getString(2);
        defImgRes = typedArray.getResourceId(0, R.drawable.def_head);
        errImgRes = typedArray.getResourceId(1, R.drawable.def_head);
        typedArray.recycle();//释放
    }

    @Override
    public void fillValue(String imgUrl) {
        // A null or empty shape becomes "" and goes to default. The match is case-sensitive, so
        // "circle" also gets the plain loader.
        switch (!TextUtils.isEmpty(shape) ? shape : "") {
            case "CIRCLE":
                // With imgUrl "a.jpg" and imageType "_s" the loader gets "a.jpg_s"; an empty
                // imgUrl always passes "", whatever the suffix.
                GlideUtil.displayCircleImg(!ImageLoader.isEmpty(imgUrl) ? imgUrl + (!ImageLoader.isEmpty(imageType) ? imageType : "") : "", this, defImgRes, errImgRes);
                break;
            case "ROUND":
                GlideUtil.displayRoundImg(!ImageLoader.isEmpty(imgUrl) ? imgUrl + (!ImageLoader.isEmpty(imageType) ? imageType : "") : "", this, defImgRes, errImgRes);
                break;
            default:
                GlideUtil.displayImg(!ImageLoader.isEmpty(imgUrl) ? imgUrl + (!ImageLoader.isEmpty(imageType) ? imageType : "") : "", this, defImgRes, errImgRes);

                break;
        }
    }
}
