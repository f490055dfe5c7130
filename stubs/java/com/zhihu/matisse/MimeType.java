// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only the members the app uses.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Media types that can be picked.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
