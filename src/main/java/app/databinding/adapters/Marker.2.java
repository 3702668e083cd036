package app.databinding.adapters;

/**
 * 标记接口
 */
public interface Marker {
}
