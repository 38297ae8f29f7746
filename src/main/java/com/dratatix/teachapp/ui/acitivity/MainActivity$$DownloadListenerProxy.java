/*
 * Forwards each Aria download-task callback to the matching method on a MainActivity, passing the
 * task through. setListener must be called first to attach the activity; the other callbacks all
 * dereference it.
 */
package com.dratatix.teachapp.ui.acitivity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    /**
     * Null until setListener runs, so any callback that arrives earlier would throw
     * NullPointerException.
     */
    private MainActivity activity;
    @Override
    public void onTaskStop(DownloadTask task) {
        activity.taskStop(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        activity.onWait(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        activity.taskResume(task);
    }

    /**
     * Only the task is forwarded; the exception is not passed to the activity.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        activity.taskFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.taskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        activity.taskStart(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        activity.taskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.taskComplete(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        activity.onPre(task);
    }

    /**
     * Casts without a check, so a target that is not a MainActivity throws ClassCastException
     * here.
     */
    @Override
    public void setListener(Object target) {
        this.activity = (MainActivity) target;
    }
}
