// Stand-in for androidx.databinding (DataBindingComponent): an opaque parameter type of the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
