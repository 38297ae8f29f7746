// Stand-in for the NetEase IM SDK's FileAttachment: a file (or image) kept as a local file.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;
    private final long size;
    private String md5;

    public FileAttachment(File file, String displayName) {
        this.path = file.getPath();
        this.displayName = displayName;
        this.size = file.length();
    }

    public String getPath() {
        return new File(path).exists() ? path : null;
    }

    /** The local file serves as its own thumbnail. */
    public String getThumbPath() {
        return getPath();
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getSize() {
        return size;
    }

    /** Where the file can be fetched: it is already local, so its file URI. */
    private String getUrl() {
        return Uri.fromFile(new File(path)).toString();
    }

    private String getExtension() {
        int dot = displayName == null ? -1 : displayName.lastIndexOf('.');
        return dot < 0 ? "" : displayName.substring(dot + 1);
    }

    /** Hex MD5 of the file's bytes, null while the file can't be read. */
    public String getMd5() {
        if (md5 == null) {
            try (InputStream in = new FileInputStream(path)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, n);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                md5 = hex.toString();
            } catch (IOException | NoSuchAlgorithmException e) {
                return null;
            }
        }
        return md5;
    }

    protected JsonObject json(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("name", displayName);
        json.addProperty("size", size);
        json.addProperty("md5", getMd5());
        json.addProperty("url", getUrl());
        json.addProperty("ext", getExtension());
        if (!send) {
            json.addProperty("path", path);
        }
        return json;
    }

    @Override
    public String toJson(boolean send) {
        return json(send).toString();
    }
}
