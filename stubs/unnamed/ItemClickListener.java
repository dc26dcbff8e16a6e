// Stand-in for setupdesign's item-click listener (library not served here).
package unnamed;

public interface ItemClickListener {
  void onEntryClick(ListEntry entry);
}
