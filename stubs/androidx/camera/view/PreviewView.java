/*
 * A stand-in for androidx.camera.view.PreviewView (camera-view is not served), not the real
 * library. Only what VideoCameraOverlayBinding needs to compile and inflate: a plain empty view.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewView extends FrameLayout {
    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
