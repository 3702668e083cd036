// Stand-in for Tencent's UGC SDK (TXUGCPartsManager): the ordered list of recorded part files.
package com.tencent.ugc;

import com.tencent.liteav.basic.StandInVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<String> parts = new ArrayList<>();

    public synchronized List<String> getPartsPathList() {
        return new ArrayList<>(parts);
    }

    synchronized void addPart(String path) {
        parts.add(path);
    }

    public synchronized void insertPart(String path, int index) {
        parts.add(Math.max(0, Math.min(index, parts.size())), path);
    }

    /** Removes the last part and deletes its file. */
    public synchronized void deleteLastPart() {
        if (!parts.isEmpty()) new File(parts.remove(parts.size() - 1)).delete();
    }

    /** Forgets every part; the files stay, drafts may still hold them. */
    public synchronized void deleteAllParts() {
        parts.clear();
    }

    public synchronized int getDuration() {
        long total = 0;
        for (String path : parts) {
            StandInVideo part = StandInVideo.probe(path);
            if (part != null) total += part.duration;
        }
        return (int) total;
    }
}
