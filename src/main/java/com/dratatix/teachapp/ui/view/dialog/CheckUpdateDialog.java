package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dratatix.teachapp.utils.common.SRPreferences;

import java.io.File;

/**
 * Offers a new version with its notes. 立即更新 closes it and tells the listener, which calls
 * startDownload; 以后再说 also stores the url under "srp_update_version", so that version is not
 * offered again. A forced update has no 以后再说 and can't be cancelled.
 */
public class CheckUpdateDialog extends ChoiceDialog {

    private String url = "";

    public CheckUpdateDialog(Context context) {
        super(context);
        setTitle("发现新版本");
        tvNegative.setText("以后再说");
        tvPositive.setText("立即更新");
    }

    public void setUpdateontent(String content) {
        setMessage(content);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setIsmust(boolean must) {
        tvNegative.setVisibility(must ? View.GONE : View.VISIBLE);
        setCancelable(!must);
    }

    /**
     * Where the package is downloaded to: the app's download folder, under the url's file name.
     */
    public String getPath() {
        File folder = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(folder, url.substring(url.lastIndexOf('/') + 1)).getPath();
    }

    /**
     * Returns "2" when this url's package is already downloaded and at getPath; otherwise starts
     * or resumes its download (an Aria task keyed by the url) and returns "1".
     */
    public String startDownload() {
        DownloadEntity entity = Aria.download(getContext()).getFirstDownloadEntity(url);
        if (entity == null) {
            Aria.download(getContext()).load(url).setFilePath(getPath()).create();
        } else if (entity.isComplete() && new File(getPath()).exists()) {
            return "2";
        } else {
            Aria.download(getContext()).load(entity.getId()).resume();
        }
        return "1";
    }

    @Override
    protected void onNegative() {
        SRPreferences.getInstance().setString("srp_update_version", url);
        super.onNegative();
    }
}
