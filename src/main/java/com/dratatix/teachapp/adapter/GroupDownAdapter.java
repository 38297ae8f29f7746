/*
 * Shows a RecyclerView list of shared files and lets each row start, stop, resume or open a
 * download run by the Aria download library. Rows come from dataList, which setDataList sets.
 * mData holds Aria download entities, and mPositions maps each entity's URL or group hash to its
 * index in mData. A row is linked to a task when the row's file URL equals the task URL. Callers
 * send progress to setProgress and state changes to updateState; both replace the entity in mData
 * and refresh the row whose URL matches in dataList.
 */
package com.dratatix.teachapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.wrapper.ITaskWrapper;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.FileListBean;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;
import com.dratatix.teachapp.utils.project.download.utils.AppDownUtil;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the list, replaced as a whole by setDataList; that setter does not notify the
     * adapter itself.
     */
    private List<FileListBean.MsgBean.RowsBean> dataList = new ArrayList<>();
    private Context mContext;
    private List<AbsEntity> mData = new ArrayList<>(); //下载实体列表
    /**
     * Keys come from getKey, so indexItem can turn a URL or group hash into the entity's slot in
     * mData.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();  //viewholder位置数组



    public GroupDownAdapter(Context context) {
        this.mContext = context;
        // getTaskList yields DownloadEntity objects only, so mData starts with simple tasks and no
        // group entities.
        List<DownloadEntity> entity = Aria.download(this).getTaskList();
        if (entity != null && !entity.isEmpty()) {
            mData.addAll(entity);
        }
        // Indices follow mData order from 0, so each key maps to the entity's current index in
        // mData.
        int i = 0;
        for (AbsEntity obj : mData) {
            mPositions.put(getKey(obj), i);
            i++;
        }
        // The saved download history is read once here; each new download appends to this list and
        // saves the whole list again.
        downHistory=ModelFactory.getMineModel().getDownHistory();
    }

    /**
     * Returns the URL for a simple task and the group hash for a group task; any other entity type
     * gets the empty string.
     */
    private String getKey(AbsEntity entity) {
        String key = "";
        if (entity instanceof DownloadEntity) {
            key = ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            key = ((DownloadGroupEntity) entity).getGroupHash();
        }
        return key;
    }

    public void setDataList(List<FileListBean.MsgBean.RowsBean> data) {
        dataList = data;
    }

    /**
     * External storage root with a trailing slash; save paths append "dratatix/" to it.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_group_file, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to the full bind; a payload carries just the entity whose
        // progress changed.
        if (payloads == null || payloads.size() <= 0) {
            onBindViewHolder(holder, position);
            return;
        }

        // Only the first payload is read, and it must be an AbsEntity, which is what setProgress
        // sends.
        AbsEntity entity = (AbsEntity) payloads.get(0);
        updateSpeed((ViewHolder) holder, entity);
    }

    private void updateSpeed(ViewHolder holder, AbsEntity entity) {
        // A partial update touches only the progress button; name, size, icon and listener keep
        // their last full bind.
        holder.downButton.setProgress(entity.getPercent());
    }

    /**
     * Keeps the entity it was built with and reads that object's state on each click. Entities
     * that updateState later puts into mData do not reach an existing listener.
     */
    private class BtClickListener implements View.OnClickListener {
        private AbsEntity entity;

        BtClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // STATE_RUNNING stops the task, STATE_COMPLETE opens the saved file, and the
            // remaining listed states start or resume it.
            switch (entity.getState()) {
                case IEntity.STATE_RUNNING:
                    stop(entity);
                    break;
                case IEntity.STATE_OTHER:
                case IEntity.STATE_FAIL:
                case IEntity.STATE_STOP:
                case IEntity.STATE_WAIT:
                case IEntity.STATE_PRE:
                case IEntity.STATE_POST_PRE:
                    // A negative id means the task is created again from its key; any other id is
                    // resumed.
                    if (entity.getId() < 0) {
                        start(entity);
                    } else {
                        resume(entity);
                    }
                    break;
                case IEntity.STATE_COMPLETE:
                    String s = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFileName() : ((DownloadGroupEntity) entity).getAlias();
                    // Group tasks are looked up by alias and simple tasks by file name, both under
                    // the dratatix folder.
                    boolean fileIsExists = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/dratatix/"+s).exists();
                    if (fileIsExists) {
                        FileUtils.openFileByPath(mContext, Environment.getExternalStorageDirectory().getAbsolutePath() +"/dratatix/"+s);
                    }else{
                        Toast.makeText(mContext, "文件不存在或已被删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private List<DataListBean.DataBean> downHistory = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Position i indexes dataList, not mData; the row is linked to a task only through the URL
        // match below.
        holder.tvFileName.setText(dataList.get(i).getTfName() );
        holder.tvFileSize.setText(dataList.get(i).getTfSize() + "MB");
        // getTfIstop must not be null here; only the value "1" shows the top marker.
        holder.tvZhiding.setVisibility(dataList.get(i).getTfIstop().equals("1") ? View.VISIBLE : View.GONE);
        BtClickListener listener=null;

        // Every mData entry is cast to DownloadEntity, so this loop relies on mData holding simple
        // tasks only. The first entry with a matching URL is used.
        for (int j = 0; j < mData.size(); j++) {
            DownloadEntity downloadEntity = (DownloadEntity) mData.get(j);
            if (dataList.get(i).getTfUrl().equals(downloadEntity.getUrl())) {
                listener = new BtClickListener(mData.get(j));
                holder.layoutItem.setOnClickListener(listener);
                break;
            }
        }
        // When a task already exists, this wraps the listener set in the loop, so clicks show a
        // notice and then control the task.
        if (listener!=null){
            final BtClickListener taskListener = listener;
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onClick(View v) {

                    Toast.makeText(mContext,"已存在下载任务",Toast.LENGTH_SHORT).show();
                    taskListener.onClick(v);
                }
            });
        }
        else {
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For name "notes" and type "pdf" this gives "<storage
                    // root>/dratatix/notes.pdf".
                    String savePath = filePath + "dratatix/" + dataList.get(i).getTfName()+ "." + dataList.get(i).getTfType();
                    // The canonical-path check turns away a name or type that would resolve
                    // outside the dratatix folder, such as one containing "../". The click then
                    // does nothing.
                    if (!isInsideFolder(new File(filePath + "dratatix"), new File(savePath))) {
                        return;
                    }

                    // create() returns the task id, which is used below to fetch the new entity.
                    long taskId = Aria.download(mContext).load(dataList.get(i).getTfUrl()).setFilePath(savePath).create();
                    // The history entry records the remote URL as its file path and is marked as
                    // downloaded as soon as the task is created.
                    DataListBean.DataBean bean=new DataListBean.DataBean();
                    bean.setAlreadyDown(true);
                    bean.setId("0");
                    bean.setAddTime("");
                    bean.setFilePath(dataList.get(i).getTfUrl());
                    bean.setFileName(dataList.get(i).getTfName());
                    downHistory.add(bean);
                    ModelFactory.getMineModel().addDownHistory(downHistory);
                    AbsEntity nextEntity = Aria.download(mContext).getDownloadEntity(taskId);
                    if (nextEntity != null) {
                        // Locks the adapter, the same monitor that guards the synchronized
                        // updateState and setProgress, so the list and the position map change
                        // together.
                        synchronized (GroupDownAdapter.this) {
                            mData.add(nextEntity);
                            // The new entity was appended, so its index is the last slot of mData.
                            mPositions.put(getKey(nextEntity), mData.size() - 1);
                        }
                    }
                    // After this first click the row switches to the task listener, so later
                    // clicks stop, resume or open the file instead of creating another task.
                    holder.layoutItem.setOnClickListener(new BtClickListener(nextEntity));
                }
            });
        }

        // The icon is picked by substring match, tested in this order. For example, "docx" maps to
        // the Word icon, and a type matching none of them gets the Excel icon.
        if (dataList.get(i).getTfType().contains("doc")){
            holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word));
        }else if (dataList.get(i).getTfType().contains("ppt")){
            holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_ppt));
        }else if (dataList.get(i).getTfType().contains("mp3")){
            holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_mp3));
        }else if (dataList.get(i).getTfType().contains("pdf")){
            holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pdf));
        }else if (dataList.get(i).getTfType().contains("jpg")||dataList.get(i).getTfType().contains("bmp")){
            holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_jpg));
        }else holder.imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_excel));



//将原来 yyyy-MM-dd'T'HH:mm:ss 格式的时间格式化为 yyyy-MM-dd
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
        // A time that fails to parse is only logged, so a recycled row keeps whatever date text it
        // showed before.
        try {
            Date date=s1.parse(dataList.get(i).getTfTime());

            holder.tvTime.setText(s2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Only dataList sets the row count; tasks in mData with no matching URL are never shown.
        return dataList.size();
    }

    /**
     * Resolves both paths canonically before the prefix test, which removes "." and ".." segments
     * and follows symbolic links. Any IOException counts as outside.
     */
    private boolean isInsideFolder(File base, File file) {
        try {
            // The trailing separator stops a sibling such as "dratatixX" from passing the prefix
            // test.
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 判断本地文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // A null path or an exception raised by the check also yields false.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * 更新adapter
     */
    public synchronized void updateState(AbsEntity entity) {
        // STATE_CANCEL removes the entity; removal shifts later indices, so the whole position
        // map is rebuilt.
        if (entity.getState() == IEntity.STATE_CANCEL) {
            mData.remove(entity);  //移除实体
            mPositions.clear();

            int i = 0;
            for (AbsEntity obj : mData) {
                mPositions.put(getKey(obj), i);  //更新位置数组
                i++;
            }
            notifyDataSetChanged();
        } else {
            // Any other state replaces the stored entity at its mapped index. An unknown key (-1)
            // or an index past the end of mData is ignored.
            int position = indexItem(getKey(entity));
            if (position == -1 || position >= mData.size()) return;
            mData.set(position, entity);
            // The visible row is found by URL in dataList, because row positions and mData indices
            // differ; the notify carries no payload, so the row is fully rebound.
            int row = rowOf(getKey(entity));
            if (row != -1) notifyItemChanged(row);
        }
    }


    /**
     * Same replacement as updateState, but the entity is sent as a payload, so the row only
     * refreshes its progress button. entity.getKey() must equal a key stored in mPositions for
     * anything to change.
     */
    public synchronized void setProgress(AbsEntity entity) {
        int position = indexItem(entity.getKey());
        if (position == -1 || position >= mData.size()) return;
        mData.set(position, entity);
        int row = rowOf(entity.getKey());
        if (row != -1) notifyItemChanged(row, entity);

    }

    /**
     * Scans the keys of mPositions and returns the index stored for the equal key, or -1 when none
     * matches.
     */
    private synchronized int indexItem(String key) {

        for (String k : mPositions.keySet()) {
            if (k.equals(key)) return mPositions.get(k);
        }
        return -1;
    }

    /**
     * Returns the first dataList row whose file URL equals the key, or -1. When URLs repeat, only
     * the first such row is refreshed.
     */
    private int rowOf(String url) {
        for (int r = 0; r < dataList.size(); r++) {
            if (url.equals(dataList.get(r).getTfUrl())) return r;
        }
        return -1;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * GroupDownAdapter$ViewHolder_ViewBinding; the returned Unbinder is not kept.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.tv_zhiding)
        TextView tvZhiding;
        @BindView(R.id.iv_complete)
        ImageView ivComplete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.down_button)
        DownloadProgressButton downButton;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 是否是简单任务
     */
    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /**
     * 重试任务
     */
    private void resume(AbsEntity entity) {
        // Each task type is resumed through its matching loader by id. Every listed type passes
        // resume(true), and types not listed are ignored.
        switch (entity.getTaskType()) {
            case ITaskWrapper.D_HTTP:
            case ITaskWrapper.M3U8_VOD:
                Aria.download(BaseApp.gContext).load(entity.getId()).resume(true);
                break;
            case ITaskWrapper.D_FTP:
                Aria.download(BaseApp.gContext).loadFtp(entity.getId()).resume(true);
                break;
            case ITaskWrapper.D_FTP_DIR:
                Aria.download(BaseApp.gContext).loadFtpDir(entity.getId()).resume(true);
                break;
            case ITaskWrapper.DG_HTTP:
                Aria.download(BaseApp.gContext).loadGroup(entity.getId()).resume(true);
                break;
            default:
                return;
        }

    }

    /**
     * 开始/下载任务
     */
    private void start(AbsEntity entity) {
        // Recreates a task from its key or, for a group, from its URL list. onClick reaches this
        // only for a negative id. FTP directory tasks have no case here, unlike in resume.
        switch (entity.getTaskType()) {
            case ITaskWrapper.D_HTTP:
            case ITaskWrapper.M3U8_VOD:
                Aria.download(BaseApp.gContext).load(entity.getKey()).create();
                break;
            case ITaskWrapper.DG_HTTP:
                DownloadGroupEntity groupEntity = (DownloadGroupEntity) entity;
                Aria.download(BaseApp.gContext).loadGroup(groupEntity.getUrls()).create();
                break;
            case ITaskWrapper.D_FTP:
                Aria.download(BaseApp.gContext).loadFtp(entity.getKey()).create();
            default:
                return;
        }

    }


    /**
     * 停止任务
     */
    private void stop(AbsEntity entity) {
        // Returns without acting when AppDownUtil.chekEntityValid rejects the entity. FTP
        // directory tasks have no case below and are ignored.
        if (!AppDownUtil.chekEntityValid(entity)) return;
        switch (entity.getTaskType()) {
            case ITaskWrapper.D_HTTP:
            case ITaskWrapper.M3U8_VOD:
                Aria.download(BaseApp.gContext).load(entity.getId()).stop();
                break;
            case ITaskWrapper.DG_HTTP:
                Aria.download(BaseApp.gContext).loadGroup(entity.getId()).stop();
                break;
            case ITaskWrapper.D_FTP:
                Aria.download(BaseApp.gContext).loadFtp(entity.getId()).stop();
                break;
            default:
                return;
        }

    }
}
