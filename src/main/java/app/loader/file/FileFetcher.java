/*
 * Data fetcher for a single File, built on SimpleDataFetcher with the file passed to its
 * constructor.
 */
package app.loader.file;

import app.load.fetcher.simple.SimpleDataFetcher;

import java.io.File;

public class FileFetcher extends SimpleDataFetcher<File> {
    public FileFetcher(File data) {
        super(data);
    }
}
