// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only the members the app uses.
package com.zhihu.matisse.internal.entity;

/**
 * Where a captured photo goes: the FileProvider authority that shares the file with the camera.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    /**
     * @param isPublic  kept for the API; the photo is always written to the app's external
     *                  Pictures folder ({@code Context.getExternalFilesDir(DIRECTORY_PICTURES)})
     * @param authority authority of the app's FileProvider, which must share that folder
     */
    public CaptureStrategy(boolean isPublic, String authority) {
        // Matisse uses the shared public Pictures folder when isPublic is true; this stub only
        // stores the flag.
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
