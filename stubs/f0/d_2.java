// Stand-in for the data-binding runtime's DataBindingComponent under its short name.
package f0;

public interface d_2 extends databinding.DataBindingComponent {
}
