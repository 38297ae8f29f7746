/*
 * Shows image path strings in a grid of square cells, each as wide as the screen width divided by
 * the column count. When a limit is enabled and fewer images than the limit are present, it adds
 * one extra cell after the images that has a separate view type and a null item. Subclasses load
 * the pictures through loadImage, using the computed cell size.
 */
package com.dratatix.teachapp.adapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratatix.teachapp.R;

import java.util.ArrayList;
import java.util.List;

public abstract class GridByPathAdapter extends BaseAdapter {

    public final static int TYPE_ADDIMAGE = 0;
    public final static int TYPE_NORMAL = 1;

	private List<String> mImages;
    final int mGridWidth;
    private LayoutInflater mInflater;
	private boolean showLimit = false;
	private boolean showSelectIndicator = true;
	private int limitNum;
	private Context mContext;
	
	public GridByPathAdapter(Context c,int numColumns){
		mImages = new ArrayList<String>();
		mContext = c;
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            width = size.x;
        } else {
            width = wm.getDefaultDisplay().getWidth();
        }
        // The cell width comes from integer division, so a zero column count throws
        // ArithmeticException. For example, a 1080 px screen with 3 columns gives 360 px cells.
        mGridWidth = width / numColumns;

	}

	public void showSelectIndicator(boolean b) {
		showSelectIndicator = b;
	}
	private boolean isShowLimit(){
		return showLimit && mImages.size()<limitNum;
	}
	
	/**
	 * Matches the path against the stored images without regard to case; it returns false for an
	 * empty list.
	 */
	private boolean getImageByPath(String path){
		if(mImages!=null && mImages.size()>0){
			for(String image:mImages){
				if(path.equalsIgnoreCase(image)){
					return true;
				}
			}
			
		}
		return false;
		
	}
    
    /**
     * A non-empty list is kept by reference, not copied. A null or empty argument clears the list
     * that is currently held, which may be one an earlier caller passed in.
     */
    public void setData(List<String> images){
    	if(images!=null && images.size()>0){
    		mImages = images;
    	}else{
    		mImages.clear();    		
    	}
    	notifyDataSetChanged();
    }
    
    public List<String> getData() {
    	return mImages;
    }

    /**
     * 设置是否显示可添加按钮
     *
     * @param showLimit            限制显示
     * @param limitNum         图片数量拦截
     */
    public void setLimitNumAndImageRes(boolean showLimit, int limitNum) {
		// No notifyDataSetChanged is called here, so the extra cell appears or disappears only on
		// the next refresh.
		this.showLimit = showLimit;
        this.limitNum = limitNum;
    }
    
    @Override
    public int getViewTypeCount() {
    	return 2;
    }
    
    @Override
    public int getItemViewType(int position) {
        // The extra cell is the position just past the last image. For example, with a limit of 9
        // and 4 images, getCount is 5 and position 4 has TYPE_ADDIMAGE; with 9 images there is no
        // extra cell.
        return isShowLimit() && position == mImages.size() ? TYPE_ADDIMAGE : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
    	isShowLimit();
    	return isShowLimit() ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public String getItem(int i) {
        return isShowLimit() && i == mImages.size() ? null : mImages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
    	// A view without a tag gets a new ViewHolder, which stores itself as the tag so later
    	// recycled views can reuse it.
    	if (convertView == null || convertView.getTag() == null) {
    		convertView = mInflater.inflate(R.layout.item_post_grid_image, viewGroup,false);
    		ViewHolder viewHolder = new ViewHolder(convertView);
	    	viewHolder.bindData(getItem(i));
	            
        }else{
        	ViewHolder viewHolder = (ViewHolder) convertView.getTag();
	        if(viewHolder!=null){
	        	viewHolder.bindData(getItem(i));
	        }
        }

        return convertView;
    }
    
    class ViewHolder {
        ImageView image;
        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            view.setTag(this);
        }

        void bindData(final String item) {
            // The extra cell's item is null, so it keeps whatever the inflated layout shows and no
            // image is loaded.
            if (item == null) {
                return;
            }
            loadImage(item,mGridWidth,mGridWidth,image);
        }
    }
    
	protected abstract void loadImage(String path,int width,int height,ImageView targetView);
	protected abstract void removeImage(String path);
    
}
