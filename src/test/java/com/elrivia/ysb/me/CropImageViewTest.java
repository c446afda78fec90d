package com.elrivia.ysb.me;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import com.elrivia.ysb.ui.photo.view.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** What the crop screen cuts out: the part of the picture under the frame, at the output size asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropImageViewTest {

    private CropImageView laidOut(int frameWidth, int frameHeight) {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setFocusWidth(frameWidth);
        view.setFocusHeight(frameHeight);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        return view;
    }

    @Test
    public void theFramedPartComesOutAtTheOutputSize() {
        CropImageView view = laidOut(100, 100);
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        Bitmap cropped = view.getCropBitmap(80, 80);
        assertEquals(80, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
    }

    @Test
    public void withoutAnOutputSizeThePictureKeepsItsOwnPixels() {
        CropImageView view = laidOut(100, 50);
        // A 400x200 picture is scaled by 0.25 to cover a 100x50 frame, so the frame holds 400x200 of it.
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        Bitmap cropped = view.getCropBitmap(0, 0);
        assertEquals(400, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
    }

    @Test
    public void nothingIsCutWithoutAPicture() {
        assertNull(laidOut(100, 100).getCropBitmap(80, 80));
    }
}
