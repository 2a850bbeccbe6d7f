// Stand-in for the data-binding runtime's DataBindingComponent under the name app/ui/card calls it.
package binding;

public interface BindingComponent extends databinding.DataBindingComponent {
}
