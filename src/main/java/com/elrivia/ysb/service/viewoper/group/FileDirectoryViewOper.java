/*
 * Builds the entry list for one directory of the file picker. getFiles lists the path, skips names
 * that start with a dot, and turns each remaining entry into a FileVo. Each FileVo gets an icon
 * chosen from the extension, plus its size, path and modification time. The earlier selection is
 * restored by looking up each File's hashCode in the caller's checkedMap, and the finished list is
 * published to state.data under "CONTENT".
 */
package com.elrivia.ysb.service.viewoper.group;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FileVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileDirectoryViewOper {

    File[] files;
    /**
     * The same list instance is cleared and refilled on every call, so anyone holding the
     * published reference sees it change.
     */
    List<FileVo> list = new ArrayList<>();
    State state;

    public void getFiles(String path, Map<Integer, FileVo> checkedMap) {
        list.clear();
        files = FileUtils.listDirsAndFiles(path);
        // If the listing comes back null, the loop is skipped and an empty list is still
        // published.
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith(".")) {
                    continue;
                }
                FileVo fileVo = new FileVo();
                boolean dir = f.isDirectory();
                fileVo.setDirectory(dir);
                if (dir) {
                    fileVo.setIcon(R.drawable.img_file_dirs);
                    // Directories get size 0 and no file type.
                    fileVo.setSize(0L);
                } else {
                    String typs = "";
                    // The extension is the text after the last dot. "a.b.PDF" gives "PDF", which
                    // matches pdf because the comparison ignores case. "README" and "name." both
                    // give "", which falls to the generic icon.
                    if (f.getName().lastIndexOf(".") > -1) {
                        typs = f.getName().substring(f.getName().lastIndexOf(".") + 1);
                    }
                    if (!TextUtils.isEmpty(typs)) {//处理图标
                        if (typs.equalsIgnoreCase("txt")) {
                            fileVo.setIcon(R.drawable.img_file_txt);
                        } else if (typs.equalsIgnoreCase("docx") || typs.equalsIgnoreCase("doc")) {
                            fileVo.setIcon(R.drawable.img_file_doc);
                        } else if (typs.equalsIgnoreCase("pdf")) {
                            fileVo.setIcon(R.drawable.img_file_pdf);
                        } else if (typs.equalsIgnoreCase("xlsx") || typs.equalsIgnoreCase("xls")) {
                            fileVo.setIcon(R.drawable.img_file_xlsx);
                        } else if (typs.equalsIgnoreCase("ppt") || typs.equalsIgnoreCase("pptx")) {
                            fileVo.setIcon(R.drawable.img_file_ppt);
                        } else {
                            // Any other extension goes to FileSizeUtil's music check, so audio
                            // files get the voice icon and everything else the generic one.
                            if (FileSizeUtil.isMusicFileType(typs)) {
                                fileVo.setIcon(R.drawable.img_voice_blue);
                            } else {
                                fileVo.setIcon(R.drawable.img_file_other);
                            }
                        }
                    } else {
                        fileVo.setIcon(R.drawable.img_file_other);
                    }
                    fileVo.setFileType(typs);
                    fileVo.setSize(f.length());
                }
                fileVo.setName(f.getName());
                fileVo.setPath(f.getAbsolutePath());
                fileVo.setLastModified(f.lastModified());
                fileVo.setFile(f);
                // checkedMap must be keyed by File.hashCode for this lookup to restore selection;
                // a java.io.File's hashCode is derived from its path.
                fileVo.setChecked(checkedMap.containsKey(f.hashCode()));
                LogUtil.testInfo("===============这里的>" + fileVo.getFileType());
                list.add(fileVo);
            }
        }
        // Published even when empty, so the view is cleared for an unreadable or empty directory.
        state.data.put("CONTENT", list);
    }
}
