// Stand-in type for the Google Play services ads SDK.
package z0;

public interface a_2 {
}
