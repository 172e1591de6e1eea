/*
 * DecodeTask hands its result here; HelpersTest expects a non-empty string.
 */
package info.fenterel.task;

public interface DecodeCallback {
    void onResult(String result);
}
