/*
 * Image preview screen whose back press finishes it immediately with no exit animation, skipping
 * the library's own back handling.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import com.previewlibrary.GPreviewActivity;

public class CustomPreviewActivity extends GPreviewActivity {
    @Override
    public void onBackPressed() {
        CustomPreviewActivity.this.finish();
        overridePendingTransition(0, 0);
    }
}
