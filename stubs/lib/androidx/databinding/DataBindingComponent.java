// A stand-in for the interface that the data binding compiler generates; the app declares no binding adapters
// that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
