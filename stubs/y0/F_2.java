// Stand-in type for the Google Play services ads SDK.
package y0;

public interface F_2 {
}
