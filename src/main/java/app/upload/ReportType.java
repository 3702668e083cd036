package app.upload;

/**
 * Which upload step a report is about.
 */
public enum ReportType {
    UGC, COS, COMMIT
}
