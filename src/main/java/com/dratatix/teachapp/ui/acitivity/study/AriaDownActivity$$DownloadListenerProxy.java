/*
 * Forwards each Aria download-task callback to the matching package-private method of an
 * AriaDownActivity. setListener must be called first; until then obj is null and any callback
 * would throw NullPointerException.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class AriaDownActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private AriaDownActivity obj;
  @Override public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override public void onWait(DownloadTask task) {
    obj.taskWait(task);
  }

  @Override public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  /**
   * The exception is dropped, since taskFail only receives the task.
   */
  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    // Throws ClassCastException for any listener that is not an AriaDownActivity.
    this.obj=(AriaDownActivity)obj;
  }
}
