// Stand-in for the commercial native protector's loader (native code, not rebuilt): it registers no
// natives, so a class whose body is native (MainActivity.ScreenAdRunnable) stays unusable here.
package arm;

public final class Loader {
    private Loader() {
    }

    public static void registerNativesForClass(int index) {
    }
}
