package com.dratatix.teachapp.ui.acitivity.shequ.photo;

import com.previewlibrary.GPreviewActivity;

/**
 * Full-screen preview of a post's or a message's pictures, opened through GPreviewBuilder.
 */
public class MPreviewActivity extends GPreviewActivity {
}
