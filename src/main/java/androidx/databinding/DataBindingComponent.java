package androidx.databinding;

/**
 * Per-app component interface that the data-binding compiler generates; this app binds no
 * instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
