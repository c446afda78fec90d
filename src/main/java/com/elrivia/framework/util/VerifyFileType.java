package com.elrivia.framework.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按文件头（魔数）判断文件的真实类型，不看扩展名
 */
public class VerifyFileType {

    /**
     * 文件的真实类型，如 "gif"、"jpg"、"png"、"bmp"、"webp"、"pdf"、"zip"、"mp4"；认不出或读不了时为 ""
     */
    public static String getFileType(String filePath) {
        byte[] head = new byte[12];
        int length;
        try (InputStream in = new FileInputStream(filePath)) {
            length = in.read(head);
        } catch (IOException | RuntimeException e) {
            return "";
        }
        if (length < 4) {
            return "";
        }
        if (startsWith(head, 'G', 'I', 'F', '8')) {
            return "gif";
        }
        if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return "jpg";
        }
        if ((head[0] & 0xff) == 0x89 && startsWith(head, 0x89, 'P', 'N', 'G')) {
            return "png";
        }
        if (startsWith(head, 'B', 'M')) {
            return "bmp";
        }
        if (length >= 12 && startsWith(head, 'R', 'I', 'F', 'F') && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        if (startsWith(head, '%', 'P', 'D', 'F')) {
            return "pdf";
        }
        if (startsWith(head, 'P', 'K', 3, 4)) {
            return "zip";
        }
        if (length >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p') {
            return "mp4";
        }
        return "";
    }

    private static boolean startsWith(byte[] head, int... expected) {
        for (int i = 0; i < expected.length; i++) {
            if ((head[i] & 0xff) != (expected[i] & 0xff)) {
                return false;
            }
        }
        return true;
    }
}
