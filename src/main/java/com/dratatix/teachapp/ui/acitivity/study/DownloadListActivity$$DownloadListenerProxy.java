/*
 * Relays Aria download-task callbacks to DownloadListActivity by calling the activity method that
 * matches each event. setListener stores the activity, and it must run before any callback
 * arrives, since each callback uses obj.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadListActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadListActivity obj;

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  /**
   * The exception is not passed on; taskFail receives only the task.
   */
  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void setListener(Object listener) {
    // The cast fails if anything other than a DownloadListActivity is registered.
    obj = (DownloadListActivity) listener;
  }
}
