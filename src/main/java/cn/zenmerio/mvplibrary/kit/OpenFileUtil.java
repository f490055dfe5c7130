package cn.zenmerio.mvplibrary.kit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import cn.bradelin.baselibrary.kits.AppKit;

import java.io.File;
import java.util.Locale;

public class OpenFileUtil {

    private static final String ANY_TYPE = "*/*";

    /**
     * A VIEW intent for a local file, with the MIME type taken from its extension (any type when it
     * is unknown). The file is shared through the app's FileProvider
     * (authority: package name + ".fileprovider"), so it must lie inside the provider's paths.
     */
    public static Intent openFile(String path) {
        Context context = AppKit.getContext();
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        return intent;
    }

    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return ANY_TYPE;
        }
        String extension = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType == null ? ANY_TYPE : mimeType;
    }
}
