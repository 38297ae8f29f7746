// Stand-in for AndroidFilePicker's FilePickerManager: opens the system file chooser for an activity and keeps the picked files' paths.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import me.rosuh.filepicker.FilePickerActivity;

import java.util.ArrayList;
import java.util.List;

public final class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private Activity activity;
    private boolean singleChoice;
    private final List<String> data = new ArrayList<>();

    private FilePickerManager() {
    }

    public FilePickerManager from(Activity activity) {
        this.activity = activity;
        singleChoice = false;
        return this;
    }

    public FilePickerManager enableSingleChoice() {
        singleChoice = true;
        return this;
    }

    // The activity gets RESULT_OK under requestCode once files were picked; obtainData then gives their paths.
    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_SINGLE_CHOICE, singleChoice), requestCode);
        activity = null;
    }

    public List<String> obtainData() {
        return new ArrayList<>(data);
    }

    public void saveData(List<String> paths) {
        data.clear();
        data.addAll(paths);
    }
}
