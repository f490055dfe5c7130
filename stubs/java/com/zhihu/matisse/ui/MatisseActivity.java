// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only what the app uses. Needs a manifest entry (transparent, not exported):
// <activity android:name="com.zhihu.matisse.ui.MatisseActivity"
//     android:theme="@android:style/Theme.Translucent.NoTitleBar" android:exported="false" />
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Invisible activity between the caller and the platform camera or picker. It gives the camera a
 * FileProvider uri of a new file in the app's external Pictures folder, or copies the picked
 * images into that folder, and returns the file paths under {@link #EXTRA_RESULT_SELECTION_PATH}.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    public static final String EXTRA_CAPTURE = "extra_capture";
    public static final String EXTRA_AUTHORITY = "extra_authority";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    private static final String STATE_CAPTURE_PATH = "state_capture_path";
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PICK = 2;

    private String capturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera or picker was open: wait for its result.
            capturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAPTURE, false)) {
                startCapture();
            } else {
                startPick();
            }
        } catch (IOException | ActivityNotFoundException | IllegalArgumentException e) {
            if (capturePath != null) {
                new File(capturePath).delete();
            }
            finishWith(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, capturePath);
    }

    private File newImageFile(String extension) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("No external pictures folder");
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("IMG_" + stamp + "_", extension, dir);
    }

    private void startCapture() throws IOException {
        File file = newImageFile(".jpg");
        capturePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), file);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    private void startPick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        if (types != null && !types.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE && capturePath != null) {
            File file = new File(capturePath);
            if (resultCode == RESULT_OK && file.length() > 0) {
                paths.add(capturePath);
            } else {
                file.delete();
            }
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
            for (Uri uri : pickedUris(data)) {
                // The platform picker cannot cap the count, so picks beyond the maximum are
                // dropped here. Matisse's own gallery stops the user from selecting past the
                // limit.
                if (paths.size() >= max) {
                    break;
                }
                try {
                    // Matisse returns the original file paths of the picked media, while this stub
                    // returns the path of a copy in the app's Pictures folder.
                    paths.add(copyToFile(uri).getAbsolutePath());
                } catch (IOException ignored) {
                    // An unreadable image is left out.
                }
            }
        }
        finishWith(paths.isEmpty() ? null : paths);
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File copyToFile(Uri uri) throws IOException {
        String type = getContentResolver().getType(uri);
        String extension = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File file = newImageFile(extension);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }
}
