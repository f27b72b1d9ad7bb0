/*
 * Builds drawables from integer ids and caches their constant state weakly, so repeated requests
 * share it while it is still referenced. An id splits into a group (its thousands) and an index.
 * Group 2000 makes a state button from four other ids listed in DrawableTables, 3000 makes a
 * rounded gradient shape, and 4000 makes a rounded filled shape. Any other id is read as a bitmap
 * from assets/data.bin. One shared instance is kept, built from the first context passed to
 * getInstance.
 */
package app.pay.ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import app.plugin.download.StateDrawables;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class DrawableFactory {

    public Context context = null;
    /**
     * Keyed by id; a reference whose state has been collected is removed on the next lookup, and
     * the drawable is rebuilt.
     */
    public HashMap<Integer, WeakReference<Drawable.ConstantState>> drawableCache = new HashMap<>();

    public static DrawableFactory instance;

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static DrawableFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DrawableFactory(context);
        }
        return instance;
    }

    /**
     * A negative id returns null. Width and height apply only to bitmap ids, where -1 means derive
     * that side from the aspect ratio, or keep the decoded size if both are -1.
     */
    public final Drawable createDrawable(int id, int width, int height) {
        Drawable drawable = null;
        if (id < 0) {
            return null;
        }
        WeakReference<Drawable.ConstantState> reference = drawableCache.get(id);
        if (reference != null) {
            Drawable.ConstantState state = reference.get();
            if (state != null) {
                return state.newDrawable();
            }
            drawableCache.remove(Integer.valueOf(id));
        }
        // Integer division drops the remainder: id 3004 gives group 3000 and index 4, while id
        // 1018 gives group 1000, which no case matches, so it is loaded as a bitmap.
        int group = id / 1000 * 1000;
        int index = id - group;
        Drawable created;

        switch (group) {
            case 2000: {
                int[] stateIds = DrawableTables.iconIds[index];
                // Each state id is built by a recursive call; a -1 slot yields null for that
                // state.
                created = StateDrawables.createButtonBackground(createDrawable(stateIds[0], width, height),
                        createDrawable(stateIds[1], width, height), createDrawable(stateIds[2], width, height),
                        createDrawable(stateIds[3], width, height));
                break;
            }
            case 3000: {
                int shapeType = DrawableTables.shapeTypes[index];
                int[] colors = DrawableTables.gradientColors[index];
                float[] stops = DrawableTables.gradientStops[index];
                float[] pads = DrawableTables.gradientPads[index];
                float x0 = pads[0];
                float y0 = pads[1];
                float x1 = pads[2];
                float y1 = pads[3];
                float[] radii = StateDrawables.createCornerRadii(shapeType, 18.0F);
                RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
                // The table coordinates keep x at 0, so the gradient is vertical; CLAMP extends
                // the end colors beyond the end points.
                LinearGradient linearGradient = new LinearGradient(x0, y0, x1, y1, colors, stops, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(linearGradient);
                created = shapeDrawable;
                break;
            }
            case 4000: {
                int fillColor = DrawableTables.fillColors[index];
                // For this group the corner radii come from paddings and borderWidths at the same
                // index.
                float[] radii = StateDrawables.createCornerRadii(DrawableTables.paddings[index], DrawableTables.borderWidths[index]);
                RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
                created = shapeDrawable;
                shapeDrawable.getPaint().setStrokeWidth(1.0F);
                shapeDrawable.getPaint().setColor(fillColor);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                break;
            }
            default:
                created = null;
                break;
        }

        if (created == null) {
            // data.bin starts with an 8-byte entry (offset, size) for every image id from 1000 on
            InputStream input = ResourceBase.class.getClassLoader().getResourceAsStream("assets/data.bin");
            DataInputStream stream = new DataInputStream(input);
            // Each header entry takes 8 bytes per id from 1000 on: id 1018 starts at byte 144, and
            // after its two ints are read headerEnd is 152, the stream position.
            int headerEnd = (id - 1000) * 8;
            int remaining = headerEnd;
            while (true) {
                long curPos = remaining;
                try {
                    // skip may move fewer bytes than asked, so the loop retries with the remainder
                    // until the entry is reached.
                    long skipped = stream.skip(curPos);
                    if (skipped < curPos) {
                        remaining = (int) (curPos - skipped);
                        continue;
                    }
                    int dataOffset = stream.readInt();
                    int dataSize = stream.readInt();
                    headerEnd += 8;
                    // dataOffset counts from the start of the file, so only the gap beyond the
                    // header bytes already read is skipped, again looping on short skips.
                    int toSkip = dataOffset - headerEnd;
                    while (true) {
                        long pending = toSkip;
                        long skippedData = stream.skip(pending);
                        if (skippedData >= pending) {
                            break;
                        }
                        toSkip = (int) (pending - skippedData);
                    }
                    stream.mark(dataSize);
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    Rect rect = new Rect();
                    Drawable loaded;
                    if (bitmap.getNinePatchChunk() == null) {
                        // Both sides given scales exactly. With one side given, the other keeps
                        // the ratio: a 200x100 bitmap with height 50 becomes 100x50.
                        if (-1 != height && -1 != width) {
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
                            if (scaled != bitmap) {
                                // createScaledBitmap can return the source itself when the size
                                // already matches, so the source is recycled only when a new
                                // bitmap was made.
                                bitmap.recycle();
                            }
                            loaded = new BitmapDrawable(context.getResources(), scaled);
                        } else if (-1 != height && -1 == width) {
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                                    (int) ((float) bitmap.getWidth() / bitmap.getHeight() * height), height, true);
                            if (scaled != bitmap) {
                                bitmap.recycle();
                            }
                            loaded = new BitmapDrawable(context.getResources(), scaled);
                        } else if (-1 != width && -1 == height) {
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width,
                                    (int) ((float) bitmap.getHeight() / bitmap.getWidth() * width), true);
                            if (scaled != bitmap) {
                                bitmap.recycle();
                            }
                            loaded = new BitmapDrawable(context.getResources(), scaled);
                        } else {
                            loaded = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else {
                        // Nine-patch images ignore the requested size and keep their decoded
                        // bitmap.
                        loaded = new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), rect, null);
                    }
                    stream.close();
                    input.close();
                    drawable = loaded;
                    break;
                } catch (IOException localException) {
                    localException.printStackTrace();
                    break;
                }
            }
        } else {
            drawable = created;
        }

        if (drawable != null) {
            // Only the constant state is cached, so each later hit gets a fresh drawable from
            // newDrawable.
            drawableCache.put(id, new WeakReference<>(drawable.getConstantState()));
        }

        return drawable;
    }

    public DrawableFactory(Context context) {
        this.context = context;
    }
}
