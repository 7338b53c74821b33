// Stand-in for the Google Play services ads SDK's load error; c() gives the reason.
package n0;

public final class l_2 {
    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
