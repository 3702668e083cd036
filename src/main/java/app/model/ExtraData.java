package app.model;

/**
 * 附加数据
 */
public class ExtraData {
}
