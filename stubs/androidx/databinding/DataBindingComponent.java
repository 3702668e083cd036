// Stand-in for androidx.databinding's runtime, written from this app's callers: the per-app
// component that bindings receive. This app's bindings take no instance adapters from it.
package androidx.databinding;

public interface DataBindingComponent {
}
