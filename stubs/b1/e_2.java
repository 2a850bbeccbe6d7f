// Stands in for androidx.transition's Fade under its short name: the platform's Fade.
package b1;

public class e_2 extends android.transition.Fade {
}
