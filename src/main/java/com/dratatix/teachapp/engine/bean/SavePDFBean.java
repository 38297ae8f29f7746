/*
 * Holds a list of DownloadEntity records that starts as an empty ArrayList. setmComplete replaces
 * the reference outright, so passing null makes getmComplete return null.
 */
package com.dratatix.teachapp.engine.bean;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.ArrayList;
import java.util.List;

public class SavePDFBean {

    private List<DownloadEntity> mComplete = new ArrayList<>();

    public List<DownloadEntity> getmComplete() {
        return mComplete;
    }

    public void setmComplete(List<DownloadEntity> complete) {
        this.mComplete = complete;
    }
}
