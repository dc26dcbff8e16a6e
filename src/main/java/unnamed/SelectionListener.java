/*
 * Callback that receives the integer position of a selected entry.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int position);
}
