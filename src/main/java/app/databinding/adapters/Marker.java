package app.databinding.adapters;

/**
 * 空标记接口
 */
public interface Marker {
}
