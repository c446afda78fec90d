/*
 * Orders record files newest first by last-modified time.
 */
package com.elrivia.ysb.ui.education.utils;

import com.elrivia.ysb.model.vo.RecordFileVo;

import java.util.Comparator;

public class FileComparator implements Comparator<RecordFileVo> {
    @Override
    public int compare(RecordFileVo f1, RecordFileVo f2) {
        // 按修改时间倒序
        if (f1.getLastModified() < f2.getLastModified()) {
            // Example: f1 at 100 and f2 at 200 gives 1, so f2 sorts ahead.
            return 1;
        }
        if (f1.getLastModified() == f2.getLastModified()) {
            return 0;
        }
        return -1;
    }

}
