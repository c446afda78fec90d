package com.elrivia.ysb.start;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/**
 * The host's speaker: a sound file on the phone (a recording, or one downloaded) plays for as long as
 * its size holds at the microphone's rate (Robolectric's player knows no file by itself).
 */
@Implements(MediaPlayer.class)
public class ShadowSpeaker extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        File file = new File(path);
        if (file.isFile()) addMediaInfo(DataSource.toDataSource(path),
                new MediaInfo((int) (file.length() * 1000 / ShadowMicrophone.BYTES_PER_SECOND), 0));
        super.setDataSource(path);
    }
}
