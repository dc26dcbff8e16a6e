// Stand-in for setupdesign's RecyclerItemAdapter (library not served here): shows the items of its
// hierarchy as rows of a framework list, bound again whenever the hierarchy changes.
package unnamed;

import android.view.ViewGroup;

import com.google.android.setupdesign.items.ItemGroup;

public final class ItemListAdapter {
  public final ItemGroup root;
  private final ViewGroup list;
  public ItemClickListener clickListener;

  public ItemListAdapter(ItemGroup root, ViewGroup list) {
    this.root = root;
    this.list = list;
    root.registerObserver(this::refresh);
    root.registerClickObserver(item -> {
      if (clickListener != null) {
        clickListener.onEntryClick(item);
      }
    });
    refresh();
  }

  private void refresh() {
    list.removeAllViews();
    root.addViews(list);
  }
}
