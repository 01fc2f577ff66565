package androidx.databinding;

/**
 * The component type the runtime and the bindings pass around. The app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
