/*
 * Binds Aria download tasks into rows and keeps them in step with Aria. updateState and
 * setProgress find a row by task key, replace its entity and notify the RecyclerView. setProgress
 * passes the entity as a payload, so only bindProgress runs again. Row and button taps go through
 * toggle, which checks the entity and then opens, stops or resumes the task by id. The button's
 * success and failure callbacks are left empty here.
 */
package com.dratatix.teachapp.utils.project.download.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.aliyun.svideo.common.utils.FileUtils;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.DownRefreshEvent;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;
import com.dratatix.teachapp.utils.project.download.utils.AppDownUtil;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Rows of Aria download tasks: name, progress, and a button that pauses a running task and
 * resumes any other; a tap on the row does the same, or opens the file of a finished task. A
 * cancelled task leaves the list, and a DownRefreshEvent tells the screen.
 */
public class DownloadAdapter extends AbsRVAdapter<AbsEntity, DownloadAdapter.TaskHolder> {

    public DownloadAdapter(Context context, List<AbsEntity> data) {
        super(context, data);
    }

    @Override
    protected TaskHolder getViewHolder(View convertView, int viewType) {
        return new TaskHolder(convertView);
    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_download_aria;
    }

    @Override
    protected void bindData(TaskHolder holder, int position, final AbsEntity item) {
        // Plain entities show their file name and others show their key; the same string picks the
        // file icon.
        String name = item instanceof AbsNormalEntity ? ((AbsNormalEntity) item).getFileName() : item.getKey();
        holder.title.setText(name);
        holder.icon.setImageResource(FileIcons.bigIcon(name));
        bindProgress(holder, item);
        // The row and the button's click and pause callbacks all call toggle with the item bound
        // here. They are set again on each full bind, so a recycled row acts on its new task.
        holder.itemView.setOnClickListener(v -> toggle(item));
        holder.button.setClickListener(new DownloadProgressButton.ProgressChangeListener() {
            @Override
            public void onPbClick(View view, int progress) {
                toggle(item);
            }

            @Override
            public void onSuccess(View view) {
            }

            @Override
            public void onFailed(View view) {
            }

            @Override
            public void onPause(View view) {
                toggle(item);
            }
        });
    }

    /**
     * A progress change only redraws the progress.
     */
    @Override
    protected void bindData(TaskHolder holder, int position, AbsEntity item, List<Object> payloads) {
        // Only setProgress sends payloads, so a payload bind updates the percent and the button
        // and leaves the title, icon and listeners alone.
        bindProgress(holder, item);
    }

    private void bindProgress(TaskHolder holder, AbsEntity entity) {
        holder.percent.setText(entity.getPercent() + "%");
        // setRunning goes first so that setProgress keeps a stopped task paused instead of marking
        // it downloading.
        holder.button.setRunning(entity.getState() == IEntity.STATE_RUNNING);
        holder.button.setProgress(entity.getPercent());
    }

    private void toggle(AbsEntity entity) {
        // Entities without a stored record id are skipped, since stop and resume address the task
        // by id.
        if (!AppDownUtil.chekEntityValid(entity)) {
            return;
        }
        if (entity.getState() == IEntity.STATE_COMPLETE) {
            // The cast needs a completed entity to be an AbsNormalEntity, which supplies the path
            // to open.
            FileUtils.openFileByPath(mContext, ((AbsNormalEntity) entity).getFilePath());
        } else if (entity.getState() == IEntity.STATE_RUNNING) {
            // Running tasks are stopped; every other state that reaches here is resumed.
            Aria.download(mContext).load(entity.getId()).stop();
        } else {
            Aria.download(mContext).load(entity.getId()).resume();
        }
    }

    /**
     * Takes the task's new state; a cancelled task is removed.
     */
    public synchronized void updateState(AbsEntity entity) {
        // Both update methods are synchronized on the adapter, so the lookup and the list edit
        // that follows happen together; an entity whose key is not in the list is ignored.
        int position = indexOf(entity);
        if (position == -1) {
            return;
        }
        if (entity.getState() == IEntity.STATE_CANCEL) {
            // Removal shifts the rows after it, so each call looks the index up again;
            // DownRefreshEvent then tells subscribers the list shrank.
            mData.remove(position);
            notifyItemRemoved(position);
            EventBus.getDefault().post(new DownRefreshEvent());
        } else {
            mData.set(position, entity);
            notifyItemChanged(position);
        }
    }

    public synchronized void setProgress(AbsEntity entity) {
        int position = indexOf(entity);
        if (position == -1) {
            return;
        }
        mData.set(position, entity);
        // Passing the entity as payload sends the bind to the payload overload.
        notifyItemChanged(position, entity);
    }

    private int indexOf(AbsEntity entity) {
        for (int i = 0; i < mData.size(); i++) {
            // Matching by key lets a newer entity object for the same task replace the old one; if
            // keys repeat, the first row matches.
            if (mData.get(i).getKey().equals(entity.getKey())) {
                return i;
            }
        }
        return -1;
    }

    static class TaskHolder extends AbsHolder {
        final ImageView icon;
        final TextView title;
        final TextView percent;
        final DownloadProgressButton button;

        TaskHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageview);
            title = itemView.findViewById(R.id.item_title);
            percent = itemView.findViewById(R.id.tv_jindu);
            button = itemView.findViewById(R.id.download_button);
        }
    }
}
