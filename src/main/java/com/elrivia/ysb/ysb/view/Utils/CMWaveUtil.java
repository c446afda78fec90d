package com.elrivia.ysb.ysb.view.Utils;

/**
 * Helper of the lung-sound screen's recording wave (CMRecordingWaveView). The screen makes one
 * when it starts recording; the wave itself is drawn by the view from the recorder's volume.
 */
public class CMWaveUtil {

    public CMWaveUtil() {
    }
}
