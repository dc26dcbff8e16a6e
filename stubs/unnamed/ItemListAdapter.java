// Stand-in for setupdesign's RecyclerItemAdapter (library not served here): shows the items of its
// hierarchy as rows of a framework list, bound again whenever the hierarchy changes.
package unnamed;

import android.view.ViewGroup;

import com.google.android.setupdesign.items.ItemGroup;

public final class ItemListAdapter {
  public final ItemGroup root;
  private final ViewGroup list;

  public ItemListAdapter(ItemGroup root, ViewGroup list) {
    this.root = root;
    this.list = list;
    root.registerObserver(this::refresh);
    refresh();
  }

  private void refresh() {
    list.removeAllViews();
    root.addViews(list);
  }
}
