package androidx.databinding;

/**
 * Holds the binding adapters of a layout; none of the app's layouts names any, so it is empty.
 */
public interface DataBindingComponent {
}
