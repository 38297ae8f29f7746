/*
 * Shows a list of downloadable files. Each row has an icon chosen from the file path, the file
 * name and a progress text, and tapping an enabled row starts an Aria download. Two maps keyed by
 * file path hold the shared row state: one says whether the row may start a download, the other
 * gives the row's list position. Both maps are filled in the constructor and again in setData.
 * updateBtState changes a row's flag and redraws that row through indexItem, while payload updates
 * refresh only the progress text.
 */
package com.dratatix.teachapp.utils.project.download.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;
import com.dratatix.teachapp.utils.project.im.util.file.FileIcons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FileListAdapter extends AbsRVAdapter<DataListBean.DataBean, FileListAdapter.FileListHolder> {
    /**
     * Per file path, true when the row may start a download; every path starts as true.
     */
    Map<String, Boolean> mBtStates = new ConcurrentHashMap<>();
    /**
     * Maps a file path to its row index; if a path appears twice, the later index wins.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();
    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    public FileListAdapter(Context context, List<DataListBean.DataBean> datas) {
        super(context, datas);
        int len = datas.size();
        for (int i = 0; i < len; i++) {
            mBtStates.put(datas.get(i).getFilePath(), true);
            mPositions.put(datas.get(i).getFilePath(), i);
        }
    }

    @Override
    protected FileListHolder getViewHolder(View convertView, int viewType) {
        return new FileListHolder(convertView);
    }

    @Override
    protected void bindData(final FileListHolder holder, int position, final DataListBean.DataBean item, List<Object> payloads) {
        // Partial redraw: expects the first payload to be an AbsEntity, and touches nothing but
        // the progress text.
        AbsEntity entity = (AbsEntity) payloads.get(0);

        updateSpeed(holder, entity);

    }

    @Override
    protected void bindData(final FileListHolder holder, int position, final DataListBean.DataBean item) {
        String fileType = item.getFilePath().substring(item.getFilePath().lastIndexOf(".") + 1);
        holder.imageview.setImageResource(FileIcons.bigIcon(item.getFilePath()));
        holder.itemTitle.setText(item.getFileName());
        // A row switched off through updateBtState gets no new listener, and the disabled layout
        // ignores taps.
        if (mBtStates.get(item.getFilePath())) {
            holder.layout.setEnabled(true);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "aria下载", Toast.LENGTH_SHORT).show();

                    // Saves under the storage root's dratatix folder as the item name plus the
                    // URL's extension, e.g. "Lesson1" from ".../a.pdf" becomes
                    // ".../dratatix/Lesson1.pdf".
                    Aria.download(mContext)
                            .load(item.getFilePath())     //读取下载地址
                            .setFilePath(filePath + "dratatix/" + item.getFileName() + item.getFilePath().substring(item.getFilePath().lastIndexOf("."))) //设置文件保存的完整路径
                            .create();
                }
            });
        } else {
            holder.layout.setEnabled(false);
        }
    }

    /**
     * Only a path already in the map is changed and redrawn; an unknown path changes nothing and
     * triggers no notify.
     */
    public void updateBtState(String fileName, boolean browsed, AbsEntity entity) {
        Set<String> kets = mBtStates.keySet();
        for (String ket : kets) {
            if (ket.equals(fileName)) {
                mBtStates.put(fileName, browsed);
                notifyItemChanged(indexItem(fileName));
                break;
            }
        }
    }

    /**
     * 获取 item 位置
     */
    private synchronized int indexItem(String fileName) {
        // Scans the keys for an exact match and returns its stored index, so the second item's
        // path gives 1; an absent path gives -1.
        Set<String> kets = mPositions.keySet();
        for (String ket : kets) {
            if (ket.equals(fileName)) {
                return mPositions.get(ket);
            }
        }
        return -1;
    }

    private void updateSpeed(FileListHolder holder, AbsEntity entity) {
        // The percent is shown as a bare number, so 42 is displayed as "42" with no percent sign.
        holder.tvJundu.setText(String.valueOf(entity.getPercent()));
    }

    public void setData() {
        // Re-enables every current path and records its index again, so a row switched off earlier
        // becomes clickable after this call.
        if (mData.size() > 0) {
            int len = mData.size();
            for (int i = 0; i < len; i++) {
                mBtStates.put(mData.get(i).getFilePath(), true);
                mPositions.put(mData.get(i).getFilePath(), i);
            }
        }
        notifyDataSetChanged();

    }

    @Override
    protected int setLayoutId(int viewType) {
        return R.layout.item_download_aria;
    }

    /**
     * ButterKnife fills the fields in the constructor, so they are set before any bindData call
     * uses them.
     */
    class FileListHolder extends AbsHolder {
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.download_button)
        DownloadProgressButton downloadButton;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_jindu)
        TextView tvJundu;

        FileListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    // Prefixes each ts segment path with the media host
    static class IVodTs implements IVodTsUrlConverter {

        @Override
        public List<String> convert(String m3u8Url, List<String> tsUrls) {
            List<String> newTs = new ArrayList<>();
            for (String url : tsUrls) {
                newTs.add("http://media.example".concat(url));
            }
            return newTs;
        }
    }
}
