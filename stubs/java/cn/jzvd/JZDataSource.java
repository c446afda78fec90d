// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * What a player plays: one or more URLs (by name), a title, request headers, the object key the
 * video is stored under, and the app's playing flags (looping, size, listened, award, drag).
 */
public class JZDataSource {

    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    public int currentUrlIndex;
    public LinkedHashMap urlsMap = new LinkedHashMap();
    public String title = "";
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping;
    /** Storage key of the video; two sources with the same key are the same video. */
    public String videoObjkey;
    /** Where playback starts, in ms (0: from the saved progress, if any). */
    public long startPosition;
    public int videoWidth;
    public int videoHeight;
    public boolean listened;
    public boolean awardScore;
    public boolean drag = true;

    public JZDataSource(String url) {
        this(url, "");
    }

    public JZDataSource(String url, String title) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
    }

    public JZDataSource(String url, String title, String videoObjkey) {
        this(url, title);
        this.videoObjkey = videoObjkey;
    }

    public JZDataSource(String url, String title, String videoObjkey, long startPosition) {
        this(url, title, videoObjkey);
        this.startPosition = startPosition;
    }

    public Object getCurrentUrl() {
        return getValueFromLinkedMap(currentUrlIndex);
    }

    public boolean containsTheUrl(Object object) {
        return object != null && urlsMap.containsValue(object);
    }

    private Object getValueFromLinkedMap(int index) {
        int i = 0;
        for (Object key : urlsMap.keySet()) {
            if (i == index) {
                return urlsMap.get(key);
            }
            i++;
        }
        return null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public void setAwardScore(boolean awardScore) {
        this.awardScore = awardScore;
    }

    /** Whether the user may seek. */
    public void setDrag(boolean drag) {
        this.drag = drag;
    }
}
