package app.recycler;

/**
 * BaseListAdapter implements this, and it declares no members.
 */
public interface HeaderFooterSupport {
    // Mark interface, do nothing
    // 装饰接口，仅作装饰作用，不实现任何方法
}
