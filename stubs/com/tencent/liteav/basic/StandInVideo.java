// Stand-in for the media files of Tencent's LiteAV/UGC SDK (shared by the recorder, editer, joiner,
// info reader and VOD player stand-ins). No codec is present, so a "video" these stand-ins write is
// a small properties file that records what was made: duration, size and the edits applied. Files
// they did not write are read through MediaMetadataRetriever. Frames are solid bitmaps whose colour
// follows the time, so different moments of a clip look different.
package com.tencent.liteav.basic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class StandInVideo {
    public static final String FORMAT = "liteav-standin-video";

    public long duration;
    public int width = 720;
    public int height = 1280;
    public final Properties edits = new Properties();

    public static StandInVideo read(String path) {
        if (path == null || !new File(path).isFile()) return null;
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads a stand-in file; any other media goes through the platform retriever. */
    public static StandInVideo read(InputStream in) throws IOException {
        Properties p = new Properties();
        byte[] head = new byte[4096];
        int n = in.read(head);
        if (n > 0 && new String(head, 0, n, "ISO-8859-1").contains(FORMAT)) {
            p.load(new java.io.ByteArrayInputStream(head, 0, n));
            StandInVideo v = new StandInVideo();
            v.duration = Long.parseLong(p.getProperty("duration", "0"));
            v.width = Integer.parseInt(p.getProperty("width", "720"));
            v.height = Integer.parseInt(p.getProperty("height", "1280"));
            for (String k : p.stringPropertyNames()) {
                if (!k.equals("format") && !k.equals("duration") && !k.equals("width") && !k.equals("height")) {
                    v.edits.setProperty(k, p.getProperty(k));
                }
            }
            return v;
        }
        return null;
    }

    public static StandInVideo probe(String path) {
        StandInVideo v = read(path);
        if (v != null || path == null || !new File(path).isFile()) return v;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            v = new StandInVideo();
            v.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
            v.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 720);
            v.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 1280);
            return v;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String s, long dflt) {
        try {
            return s == null ? dflt : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public void write(String path) throws IOException {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Properties p = new Properties();
        p.putAll(edits);
        p.setProperty("format", FORMAT);
        p.setProperty("duration", String.valueOf(duration));
        p.setProperty("width", String.valueOf(width));
        p.setProperty("height", String.valueOf(height));
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(out, FORMAT);
        }
    }

    /** The colour of the frame at timeMs: a hue that follows the time, mixed with the filter's colour. */
    public int color(long timeMs) {
        float hue = duration <= 0 ? 0 : 300f * Math.max(0, Math.min(timeMs, duration)) / duration;
        int c = Color.HSVToColor(new float[]{hue, 0.6f, 0.9f});
        String filter = edits.getProperty("filter");
        if (filter == null) return c;
        int f = (int) Long.parseLong(filter, 16);
        return Color.rgb((Color.red(c) + Color.red(f)) / 2, (Color.green(c) + Color.green(f)) / 2, (Color.blue(c) + Color.blue(f)) / 2);
    }

    /** Records a filter (a lookup bitmap) as its centre colour; null removes it. */
    public void setFilter(Bitmap lookup) {
        if (lookup == null) edits.remove("filter");
        else edits.setProperty("filter", Integer.toHexString(lookup.getPixel(lookup.getWidth() / 2, lookup.getHeight() / 2)));
    }

    /** The frame at timeMs, as a solid bitmap of the given size. */
    public Bitmap frame(long timeMs, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color(timeMs));
        return bitmap;
    }

    /** A frame at the clip's own size, its longer side at most 640. */
    public Bitmap frame(long timeMs) {
        float scale = Math.min(1f, 640f / Math.max(1, Math.max(width, height)));
        return frame(timeMs, Math.round(width * scale), Math.round(height * scale));
    }
}
