package app.collections;

/**
 * Declares no members of its own. Everything comes from ProductActionBinding.
 */
public class CollectionsUtil extends ProductActionBinding {
}
