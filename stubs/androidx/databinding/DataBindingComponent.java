// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding).
package androidx.databinding;

public interface DataBindingComponent {
}
