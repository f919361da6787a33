package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. The app's layouts use no binding
 * adapters with instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
