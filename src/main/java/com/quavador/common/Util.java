package com.quavador.common;

import android.content.Context;

import app.file.FileCopier;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The speech engines' resource files: copied from the assets into one directory, where the engines read them.
 */
public final class Util {

    private Util() {
    }

    public static String getResourceDir(Context context) {
        return new File(context.getFilesDir(), "speech_res").getAbsolutePath();
    }

    /**
     * Copies the asset into the resource directory (under {@code targetName}, or its own name when null).
     * Returns 0 when copied, -1 when the asset is missing or can't be written.
     */
    public static int copyResource(Context context, String assetName, String targetName) {
        File dir = new File(getResourceDir(context));
        dir.mkdirs();
        File target = new File(dir, targetName != null ? targetName : assetName);
        try {
            return FileCopier.copy(target, context.getAssets().open(assetName)) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The current time, as yyyyMMddHHmmssSSS. */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
