// Stand-in for the data-binding runtime's DataBindingComponent (generated per app; no members are called).
package databinding;

public interface DataBindingComponent {
}
