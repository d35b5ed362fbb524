// Stand-in for the stark resource API (result callback, renamed).
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
