// Stand-in for the Aliyun svideo common AlivcListSelectorDialogFragment; the project only holds and dismisses one.
package com.aliyun.svideo.common.base;

import androidx.fragment.app.DialogFragment;

public class AlivcListSelectorDialogFragment extends DialogFragment {
}
