/*
 * Shows a loading dialog with an animated GIF that can't be cancelled. It inflates its layout in
 * the constructor, so mImageView exists before start() has Glide load the GIF into it and then
 * shows the dialog.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;

public class ProgressDialog extends Dialog {

	private ImageView mImageView;
	private Context mContext;

	public ProgressDialog(Context context) {
		super(context, R.style.ProgressDialog);
		init(context);
	}

	public ProgressDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setContentView(R.layout.progress_dialog);
        mImageView = (ImageView) findViewById(R.id.iv_progress);
        setCancelable(false);
    }

    public void start() {
        Glide.with(getContext()).asGif().load(R.drawable.icon_load).into(mImageView);
        show();
    }


	@Override
	public void dismiss() {
	    super.dismiss();
	}
}
