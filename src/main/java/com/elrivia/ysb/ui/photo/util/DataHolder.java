package com.elrivia.ysb.ui.photo.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands large lists (a folder's images) from the grid to the preview without putting them in an
 * Intent. The preview retrieves what the grid saved under the same key.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();
    private final Map<String, List<?>> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void save(String id, List<?> object) {
        data.put(id, object);
    }

    /** The list saved under id, or null; it is kept until replaced. */
    public Object retrieve(String id) {
        return data.get(id);
    }
}
