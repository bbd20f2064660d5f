package androidx.databinding;

/**
 * Made per app by the data-binding compiler: the app's binding adapters are all static, so the
 * component has no members.
 */
public interface DataBindingComponent {
}
