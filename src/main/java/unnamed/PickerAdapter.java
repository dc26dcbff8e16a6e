/*
 * Adapts the presenter's item list for a list view while hiding the currently selected item.
 * selectedIndex records where that item sits, and getCount and getItem shift around it.
 * notifyDataSetChanged recomputes it before redrawing, which keeps both methods in step with the
 * collection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class PickerAdapter extends BaseAdapter {
    private int selectedIndex;

    final ItemListPresenter owner;

    public PickerAdapter(ItemListPresenter presenter) {
        this.owner = presenter;
        this.selectedIndex = -1;
        updateSelectedIndex();
    }

    @Override
    public final ListItem getItem(int position) {
        ArrayList list = this.owner.collection.getItems();
        int i = this.selectedIndex;
        // Positions at or past the hidden index skip one. Example: items A, B, C, D with C
        // selected at index 2 give a count of 3, and position 2 maps to list index 3, which is D.
        if (i >= 0 && position >= i) {
            position++;
        }
        return (ListItem) list.get(position);
    }

    final void updateSelectedIndex() {
        ItemCollection collection = this.owner.collection;
        ListItem selected = collection.selectedItem;
        if (selected != null) {
            ArrayList list = collection.getItems();
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                ListItem item = (ListItem) list.get(i2);
                // The comparison is by identity, so an equal but distinct object does not count as
                // selected and selectedIndex stays -1.
                if (item == selected) {
                    this.selectedIndex = i2;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList list = this.owner.collection.getItems();
        int size = list.size();
        if (this.selectedIndex >= 0) {
            size--;
        }
        return size;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.owner.inflater.inflate(R.layout.miniresolver_area_item, parent, false);
        }
        ((ItemView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
