/*
 * Holds ImageHeaderParser instances in the order added; getParsers returns the live list itself,
 * so its lock covers only the call.
 */
package app.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized List<ImageHeaderParser> getParsers() {
    return parsers;
  }

  public synchronized void addParser(ImageHeaderParser parser) {
    parsers.add(parser);
  }
}
