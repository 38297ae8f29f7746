// Stand-in for the image selector module's MultiImageSelectorFragment: the app uses only its Callback interface, never the fragment itself.
package dratatix.core.com.imageselector;

import java.io.File;

public class MultiImageSelectorFragment {

    public interface Callback {
        void onSingleImageSelected(String path);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(File imageFile);
    }
}
